/*
 * Same shape as the flash-card payload, but Gson writes the nested subject and chapter as
 * story_subject and story_chapter.
 */
package apps.sellaro.selflearnv21.lsqEvents

import com.google.gson.annotations.SerializedName

data class LSQPelroRexStories(
    @SerializedName("data") var data: UserInfo? = UserInfo(),
    @SerializedName("landingPage") var landingPage: String? = null
) {
    data class UserInfo(
        @SerializedName("story_subject") var subject: String? = null,
        @SerializedName("story_chapter") var chapter: String? = null
    )
}
