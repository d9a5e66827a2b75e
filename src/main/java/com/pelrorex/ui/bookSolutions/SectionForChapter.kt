/*
 * Gson target for one section: nullable id, name and order id, plus its exercises read from the
 * JSON key excersices.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

data class SectionForChapter(@SerializedName("sectionId") var sectionId: Int?= null,
                             @SerializedName("sectionName") var sectionName: String?= null,
                             @SerializedName("sectionOrderId") var sectionOrderId: Int?= null,
                             @SerializedName("excersices") var exercises: ArrayList<Exercises> = ArrayList())
