/*
 * Gson maps an exam name, a grade name and a list of home asset strings into this class.
 */
package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Any JSON key that is absent leaves its field null.
 */
data class SearchAsset(
    @SerializedName("UAM_Exam_Name")
    var uamExamName : String? =null,
    @SerializedName("UAM_Grade_Name")
    var uamGradeName : String? =null,
    @SerializedName("searchHomeAssets")
    var searchHomeAssets : ArrayList<String> ?=null
)
