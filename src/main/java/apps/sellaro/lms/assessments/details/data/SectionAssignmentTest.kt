/*
 * Holds one question record as plain immutable values: its text, four choice strings, solution
 * text, positive, negative and total marks, the answer as an integer, and integer codes for
 * chapter, topic, subtopic, difficulty and similar classification.
 */
package apps.sellaro.lms.assessments.details.data

/**
 * Being a data class, equals, hashCode, toString and copy use every property, and since none is
 * nullable or defaulted, each must be given on construction.
 */
data class SectionAssignmentTest(
    val chapter: Int,
    val syllabus: Int,
    val questionId: Int,
    val subject: String,
    val classes: Int,
    val isactive: Boolean,
    val lmsNegativemarks: Int,
    val taxonomy: Int,
    val solutionData: String,
    val negativemarks: Int,
    val objective: Int,
    val pretype: String,
    val conceptlevel: Int,
    val id: String,
    val subtopic: Int,
    val questiontext: String,
    val courses: Int,
    val branchId: String,
    val examtype: String,
    val approverId: String,
    val stateId: String,
    val lmsPostiveMarks: Int,
    val questionanswer: Int,
    val questiontype: Int,
    val userId: String,
    val relevance: Int,
    val totalmarks: Int,
    val choiceData4: String,
    val choiceData3: String,
    val testtype: String,
    val topic: Int,
    val choiceData2: String,
    val choiceData1: String,
    val difficultylevel: Int,
    val board: Int,
    val status: String
)
