// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Builds one log line from parts.
package com.tnkfactory.ad.view

class LogMessageBuilder private constructor(start: String) {
    private val builder = StringBuilder(start)

    fun append(part: Any?): LogMessageBuilder {
        builder.append(part)
        return this
    }

    override fun toString(): String = builder.toString()

    companion object {
        fun start(text: String): LogMessageBuilder = LogMessageBuilder(text)
    }
}
