/*
 * Shared empty source: skip returns the same singleton for any count, and iteration uses Kotlin's
 * empty iterator, so nothing is ever produced.
 */
package app.flow;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * An iterable which is empty.
 */
final class EmptyIterable implements Source, SkippableSource {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    private EmptyIterable() {
    }

    @Override
    public EmptyIterable skip(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
