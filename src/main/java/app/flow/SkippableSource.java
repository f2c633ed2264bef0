package app.flow;

/**
 * A source that can give the source past its first n elements, as EmptyIterable does.
 */
public interface SkippableSource extends Source {
    Source skip(int n);
}
