@file:JvmName("ToArrayList")

package apps.sellaro.selflearnv21.utils

/** A new ArrayList with the elements in the same order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
