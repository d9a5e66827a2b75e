/*
 * Response form of Questions that adds the _id key as _Id and holds OptionsRes entries, with
 * options empty by default.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

data class QuestionsRes (

    @SerializedName("title"   ) var title   : String?            = null,
    @SerializedName("_id"     ) var _Id    : String?            = null,
    @SerializedName("options" ) var options : ArrayList<OptionsRes> = arrayListOf()
)
