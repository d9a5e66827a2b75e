/*
 * Pairs a sort field for assignments with a sort direction.
 */
package apps.sellaro.lms.assignments.offline.domain.util

sealed class AssignmentOrder(val orderType: OrderType) {
    /**
     * Keeps the variant and replaces only the direction; because the class is sealed, the when
     * needs no else branch.
     */
    fun copy(orderType: OrderType): AssignmentOrder {
        return when (this) {
            is Subject -> Subject(orderType)
            is Date -> Date(orderType)
        }
    }
    class Subject(orderType: OrderType) : AssignmentOrder(orderType)
    class Date(orderType: OrderType) : AssignmentOrder(orderType)
}
