/*
 * Gson-mapped payload pairing an optional landing page with a nested subject and chapter,
 * serialized as flashcard_subject and flashcard_chapter.
 */
package apps.sellaro.selflearnv21.lsqEvents

import com.google.gson.annotations.SerializedName

data class LSQPelroRexFlashCards(
    @SerializedName("data") var data: UserInfo? = UserInfo(),
    @SerializedName("landingPage") var landingPage: String? = null
) {
    data class UserInfo(
        @SerializedName("flashcard_subject") var subject: String? = null,
        @SerializedName("flashcard_chapter") var chapter: String? = null
    )
}
