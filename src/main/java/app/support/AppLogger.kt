package app.support

/**
 * The app's log calls. Logging is disabled (see Logger2), so every level goes to Logger2.logDebug.
 */
object AppLogger {
    fun log(msg: String?) = Logger2.logDebug(msg.toString())

    fun debug(msg: String?) = log(msg)

    fun info(msg: String?) = log(msg)

    fun error(msg: String?) = log(msg)

    fun logDebug(msg: String?) = log(msg)

    fun logInfo(msg: String?) = log(msg)

    fun logError(msg: String?) = log(msg)
}
