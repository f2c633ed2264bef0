package app.flow;

import java.util.Iterator;

/**
 * A source of elements read through one iterator, as SequenceCollector.collect reads it.
 */
public interface Source {
    Iterator iterator();
}
