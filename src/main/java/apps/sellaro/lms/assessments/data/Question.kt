/*
 * Holds one assessment question as a data class whose properties are all mutable. Its content and
 * classification are nullable strings, its choices are a list of Questionchoice, and it also
 * carries status, selected-answer, text-answer and timeSpent fields.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.core.util.Constants

/**
 * As a data class, equals, hashCode and copy use every constructor property, including timeSpent
 * and selectedAns. Changing either one makes an instance unequal to an otherwise identical copy.
 * Only questionStatus has a default, Constants.STATUS_NOT_VISITED, so every other argument must be
 * passed, even the nullable ones.
 */
data class Question(
    var questionOrder: Int,
    var questionid: String,
    var chapter: String?,
    var chaptervalue: String?,
    var choicesperline: Int,
    var conceptlevel: String?,
    var difficultylevel: String?,
    var difficultylevelvalue: String?,
    var elaboration: String?,
    var matrixgrid: String?,
    var negativemarks: String?,
    var objective: String?,
    var paper: String?,
    var partialmarks: String?,
    var passagetext: String?,
    var previousquestion: String?,
    var questionanswer: String?,
    var questionchoices: List<Questionchoice>,
    var questiontext: String?,
    var questiontype: String?,
    var questiontypevalue: String?,
    var referencebook: String?,
    var referenceid: String?,
    var section: String?,
    var columns: String?,
    var solution: String?,
    var studyclass: String?,
    var subgradeName: String?,
    var subject: String?,
    var subjectname: String?,
    var subtopic: String?,
    var subtopicvalue: String?,
    var syllabus: String?,
    var taxanomy: String?,
    var taxonomyvalue: String?,
    var topic: String?,
    var topicvalue: String?,
    var totalmarks: String?,
    var status: String?,
    var questionStatus: String? = Constants.STATUS_NOT_VISITED,
    var selectedAns: String?,
    var textInputAnswer: String?,
    var timeSpent: Long
)
