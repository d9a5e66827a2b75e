/*
 * Holds one subscribed package as Gson reads it from JSON. Each property is bound to the key in
 * its SerializedName annotation, and nested objects and lists map to the other model types of this
 * package.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null
 * despite the non-null type. Items of userOrderProductComponentLt arrive as generic maps, strings
 * or Doubles.
 */
data class MySubcriptionDto(
    @SerializedName("componentsList")
    val componentsList: List<Components>,
    @SerializedName("countLabel")
    val countLabel: String,
    @SerializedName("exams")
    val exams: String,
    @SerializedName("grade")
    val grade: String,
    @SerializedName("orderPlanResponseDto")
    val orderPlanResponseDto: List<OrderPlanResponseDto>,
    @SerializedName("packageId")
    val packageId: Int,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("packageSubscription")
    val packageSubscription: PackageSubscription,
    @SerializedName("packagesDto")
    val packagesDto: PackagesDto,
    @SerializedName("product")
    val product: Product,
    @SerializedName("targetExam")
    val targetExam: String,
    @SerializedName("targetYear")
    val targetYear: Int,
    @SerializedName("userOrderPackageSubscriptionsDto")
    val userOrderPackageSubscriptionsDto: UserOrderPackageSubscriptionsDto,
    @SerializedName("userOrderProductComponentLt")
    val userOrderProductComponentLt: List<Any>
)
