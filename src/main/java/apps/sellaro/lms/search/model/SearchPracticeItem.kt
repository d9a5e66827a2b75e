/*
 * Gson-mapped search result for practice content, carrying chapter, subject, exam and topic ids
 * plus level progress counts, all nullable with null defaults. It extends SearchRecyclerViewItem,
 * so it can share one search list with other result kinds.
 */
package apps.sellaro.lms.search.model

import apps.sellaro.lms.search.SearchFromDashboard
import com.google.gson.annotations.SerializedName

data class SearchPracticeItem(
        @SerializedName("chapter")
    var chapter:String?= null,

        @SerializedName("topicId")
    var topicId:Int?= null,

        @SerializedName("subject")
    var subject:String?= null,

        @SerializedName("chapterId")
    var chapterId:Int?= null,

        @SerializedName("examId")
    var examId:Int?= null,

        @SerializedName("title")
    var title:String?= null,

        @SerializedName("subjectId")
    var subjectId:Int?= null,

        @SerializedName("currentLevelCorrectQue")
    var currentLevelCorrectQue:Int?= null,

        @SerializedName("levelsCompleted")
    var levelsCompleted:Int?= null,

        @SerializedName("chapterName")
    var chapterName:String?= null,

        @SerializedName("levelsInProgress")
    var levelsInProgress:Int?= null,

        @SerializedName("subtopicCount")
    var subtopicCount:Int?= null,

    var isCrownVisible : Boolean = false,

    var fromScreen: SearchFromDashboard? = null
): SearchRecyclerViewItem()
