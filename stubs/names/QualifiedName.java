/*
 * Stand-in for the Kotlin compiler's qualified-name class, which app.offerwall.FilterAnnotations names.
 * The only served package that has it is the whole Kotlin compiler; this keeps the dotted name and
 * compares by it, as the set of annotation names needs.
 */
package names;

public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
