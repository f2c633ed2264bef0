/*
 * Immutable FAQ category value pairing a code with a display name; two categories are equal when
 * both code and name match, and toString yields only the name, so anything rendering it through
 * toString shows the name.
 */
package com.bririria.playgeto.faq.backup

class NPGFaqCategory(code: String, name: String) {
    private val code: String
    private val name: String
    fun getCode(): String {
        return code
    }

    fun getName(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NPGFaqCategory) {
            return false
        }
        if (if (code != other.code) false else name == other.name) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return code.hashCode() * 31 + name.hashCode()
    }

    override fun toString(): String {
        return name
    }

    init {
        this.code = code
        this.name = name
    }
}
