package app.support

// Logging is disabled; every call is a no-op.
object Logger2 {
    fun logDebug(msg: String) { }
    /**
     * Exceptions passed here are dropped, neither rethrown nor recorded.
     */
    fun logException(e: Exception) { }
    fun flush() { }
}
