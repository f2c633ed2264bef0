package com.bririria.playgeto.payment

/**
 * Single-argument callback. The argument is untyped: callers pass a shop seq (Int) or a detail
 * response that may be null.
 */
fun interface OneArgFunction {
    fun invoke(arg: Any?)
}
