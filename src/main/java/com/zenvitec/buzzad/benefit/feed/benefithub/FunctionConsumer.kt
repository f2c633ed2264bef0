package com.zenvitec.buzzad.benefit.feed.benefithub

import io.reactivex.functions.Consumer

// Adapts a one-argument function to an Rx Consumer.
internal class FunctionConsumer(private val function: (Any) -> Any): Consumer<Any> {
    override fun accept(t: Any) {
        // The result is discarded because Consumer.accept returns nothing.
        function.invoke(t)
    }
}
