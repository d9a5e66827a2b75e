/*
 * Wraps one page of Data records with paging figures, a status flag, a message and approval and
 * publication counts.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

data class DoubtsQbResponseModel(
    val approvedCount: Int,
    val currentPage: Int,
    val data: List<Data>,
    val message: String,
    val pageSize: Int,
    val publishedCount: Int,
    val status: Boolean,
    val totalPages: Int,
    val totalRecords: Int,
    val unPublishedCount: Int
)
