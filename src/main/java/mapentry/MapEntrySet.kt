package mapentry

import kotlin.collections.AbstractMutableSet as BaseMutableSet

/** Set of map entries whose membership checks and removals are delegated to entry-based methods. */
abstract class MapEntrySet<E : Map.Entry<*, *>> : BaseMutableSet<E>() {
    /**
     * Final, so subclasses change membership only through matchesEntry and removal only through
     * removeEntry.
     */
    final override operator fun contains(element: E): Boolean = containsEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)

    /**
     * Accepts any entry type, not only E.
     */
    fun containsEntry(element: Map.Entry<*, *>): Boolean = matchesEntry(element)
    abstract fun matchesEntry(entry: Map.Entry<*, *>): Boolean
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean
}
