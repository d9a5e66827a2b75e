/*
 * Immutable-style data record combining one subscription's exam target, year, grade, package
 * identity and name with nested package, order, product and component DTOs.
 */
package apps.sellaro.lms.search.model

/**
 * Only targetExam is a var, so it alone can change after construction; countLabel is the only
 * nullable field.
 */
data class MySubscriptionDtoList(
    var targetExam: String,
    val targetYear: Long,
    val packageName: String,
    val userOrderPackageSubscriptionsDto: UserPackageOrderSubscriptionsDto,
    val componentsList: List<UserComponentsList>,
    val userOrderProductComponentLt: List<UserPackageOrderSubscriptionsDto>,
    val packageId: Long,
    val grade: String,
    val exams: String,
    val packagesDto: UserPackagesDto,
    val orderPlanResponseDto: List<UserOrderPlanResponseDto>,
    val countLabel: String?,
    val packageSubscription: UserPackageSubscription,
    val product : Product,
)
