/*
 * Immutable record that groups the batch, student, tenant, rule and order identifiers with the
 * payment gateway's order id, payment id and signature strings.
 */
package com.sellaro.common.data.model.subscription

data class SavePaymentRequest(
    val batchId: String,
    val gatewayCode: String,
    val grade: String,
    val paymentMode: String,
    val razorpayOrderId: String,
    val razorpayPaymentId: String,
    val razorpaySignature: String,
    val ruleID: String,
    val studentId: Int,
    val tenantID: String,
    val userOrderId: Int
)
