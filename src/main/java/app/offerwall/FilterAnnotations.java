/*
 * Singleton that holds a fixed set of two qualified names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, built once when the class loads; getAnnotations returns that same set on
 * every call.
 */
package app.offerwall;

import java.util.Set;

import kotlin.collections.SetsKt;
import names.QualifiedName;

public final class FilterAnnotations {

    public static final FilterAnnotations INSTANCE = new FilterAnnotations();
    private static final Set ANNOTATIONS = SetsKt.setOf(new QualifiedName[]{
                    new QualifiedName("kotlin.internal.NoInfer"),
                    new QualifiedName("kotlin.internal.Exact")
    });

    private FilterAnnotations() {
    }

    public final Set getAnnotations() {
        return ANNOTATIONS;
    }
}
