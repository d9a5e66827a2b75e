/*
 * Groups test papers under one subject; unlike the other models, its JSON keys are camelCase, and
 * testPaper defaults to an empty list.
 */
package apps.sellaro.lms.assessments.data.response.cyot

import com.google.gson.annotations.SerializedName

data class SubjectsList(

        @SerializedName("subjectId")
        var subjectId: Int? = null,
        @SerializedName("subjectName")
        var subjectName: String? = null,
        @SerializedName("testPaper")
        var testPaper: ArrayList<TestPaper> = arrayListOf()

)
