/*
 * collect gets an iterator from the source and passes it to the subclass's collectIterator. A
 * suspension marker is passed straight back up; any other result is replaced by Unit.
 */
package app.flow;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public abstract class SequenceCollector {

    public final Object collect(Source $this$collect, Continuation $completion) {
        Object e = collectIterator($this$collect.iterator(), $completion);

        if (e == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return e;
        }

        return Unit.INSTANCE;
    }


    public abstract Object collectIterator(Iterator source, Continuation $completion);

    public abstract Object emit(Object source, Continuation $completion);
}
