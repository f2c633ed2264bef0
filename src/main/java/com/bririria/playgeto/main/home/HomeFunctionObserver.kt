/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash code come from the wrapped function, so two wrappers around the same function are equal
 * and hash alike.
 */
package com.bririria.playgeto.main.home

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class HomeFunctionObserver(
    private val function: Function1<Any?, Unit?>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val equal: Boolean
        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            equal = false
        }

        return equal
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
