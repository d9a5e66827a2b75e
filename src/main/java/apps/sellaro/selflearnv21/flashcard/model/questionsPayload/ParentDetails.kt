/*
 * Gson-mapped parent id and text; both stay null when the JSON lacks them.
 */
package apps.sellaro.selflearnv21.flashcard.model.questionsPayload

import com.google.gson.annotations.SerializedName

data class ParentDetails(

    @SerializedName("parentId")
    var parentId : String? = null,
    @SerializedName("parentText")
    var parentText : String? = null

)
