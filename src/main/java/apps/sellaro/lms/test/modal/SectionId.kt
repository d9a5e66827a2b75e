/*
 * Holds one section's name, answer counts and marks, plus a nested TestPaperResponse, each read
 * from the named JSON key.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON's case exactly, so "Incorrect", "Unattempted" and "TestPaper" stay
 * capitalised.
 */
data class SectionId(

    @SerializedName("sectionId")
    var sectionId: Int? = null,

    @SerializedName("sectionName")
    var sectionName: String? = null,

    @SerializedName("correct")
    var correct: Int? = null,

    @SerializedName("Incorrect")
    var Incorrect: Int? = null,

    @SerializedName("Unattempted")
    var Unattempted: Int? = null,

    @SerializedName("positiveMarks")
    var positiveMarks: Int? = null,

    @SerializedName("negativeMarks")
    var negativeMarks: Int? = null,

    @SerializedName("TestPaper")
    var TestPaper: TestPaperResponse? = TestPaperResponse()

)
