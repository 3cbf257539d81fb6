// kotlin.collections.SetsKt: e0 is minus(set, element), g0 is plus(set, element)
package l5

object A_2 {
    /** set - element */
    @JvmStatic
    fun <T> e0(set: Set<T>, element: T): Set<T> = set - element

    /** set + element */
    @JvmStatic
    fun <T> g0(set: Set<T>, element: T): Set<T> = set + element
}
