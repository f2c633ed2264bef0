/*
 * Adapts a one-argument function into a LiveData Observer that passes each value to that function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.bririria.playgeto.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class MainFunctionObserver(
    private val function: Function1<Any?, Unit?>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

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
}
