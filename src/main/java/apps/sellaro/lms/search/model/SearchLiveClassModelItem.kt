package apps.sellaro.lms.search.model

import com.google.gson.annotations.SerializedName

/**
 * A live class found by search. Dates are epoch milliseconds; status is "Live", "Recorded" or
 * anything else for a missed class. isCrownVisible stays false unless set.
 */
data class SearchLiveClassModelItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("startDate")
    var startDate: Long? = null,
    @SerializedName("endDate")
    var endDate: Long? = null,
    @SerializedName("recordingDuration")
    var recordingDuration: Double? = null,
    @SerializedName("teachers")
    var teachers: Teachers? = null,
    @SerializedName("examChapter")
    var examChapter: ArrayList<ExamChapter>? = null,
    var isCrownVisible: Boolean = false
) : SearchRecyclerViewItem() {

    data class Teachers(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("photo")
        var photo: String? = null
    )

    data class ExamChapter(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null
    )
}
