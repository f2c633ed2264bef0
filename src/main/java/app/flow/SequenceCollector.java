package app.flow;

import java.util.Iterator;

import core.UnitValue;
import intrinsics.CoroutineIntrinsics;
import kotlin.coroutines.Continuation;

public abstract class SequenceCollector {

    /**
     * The suspension marker is passed through unchanged so the caller suspends. Otherwise the
     * iterator's result is dropped and Unit is returned.
     */
    public final Object collect(Source $this$collect, Continuation $completion) {
        Object e = collectIterator($this$collect.iterator(), $completion);

        if (e == CoroutineIntrinsics.getSuspendedMarker()) {
            return e;
        }

        return UnitValue.INSTANCE;
    }


    public abstract Object collectIterator(Iterator source, Continuation $completion);

    public abstract Object emit(Object source, Continuation $completion);
}
