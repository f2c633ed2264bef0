// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// A parsed server answer: named values, where a value may be another ValueObject or a list.
package com.tnkfactory.framework.vo

class ValueObject(private val values: Map<String, Any?>) {
    fun get(key: String): Any? = values[key]
}
