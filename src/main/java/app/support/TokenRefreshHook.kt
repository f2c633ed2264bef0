package app.support

/**
 * Called after sign-in has fetched a fresh Firebase ID token. Nothing else listens for it.
 */
object TokenRefreshHook {
    fun onTokenRefreshed() {}
}
