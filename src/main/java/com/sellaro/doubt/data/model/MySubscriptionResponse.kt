/*
 * Bundles one subscription order with its target exam and year, payment date, components, and
 * nested package, subscription and invoice objects. Only countLabel is a nullable var, so it can
 * be set after construction.
 */
package com.sellaro.doubt.data.model

data class MySubscriptionResponse (
    val id: Int,
    val userId: Int,
    val orderAmount: Int,
    val targetExam: String,
    val targetYear: Int,
    val packageName: String,
    val userOrderPackageSubscriptionsDto: UserOrderPackageSubscriptionsDto,
    val paymentDate: String,
    val componentsList: List<ComponentsListData>,
    val packageId: Int,
    var countLabel: String?,
    val grade: Int,
    val invoicesDTO: InvoicesDTO,
    val packagesDto: PackagesDto
)
