/*
 * Sort direction, a closed set of two singleton values.
 */
package apps.sellaro.lms.assignments.offline.domain.util

sealed class OrderType{
    object Ascending: OrderType()
    object Descending :OrderType()
}
