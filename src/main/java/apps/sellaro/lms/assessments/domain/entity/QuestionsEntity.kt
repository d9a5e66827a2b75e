/*
 * Holds one assessment question: its text, four choices, answer, solution and marks as nullable
 * strings, plus attempt state and flags marking whether it opens or closes a section, a subject or
 * the whole set.
 */
package apps.sellaro.lms.assessments.domain.entity

/**
 * Only response is a var and can change in place; any other change needs copy(). isVisited and
 * markForReview default to the string "false", so callers compare text, not booleans.
 */
data class QuestionsEntity(val
                           qid: QuestionId, val
    chapter: String?, val
    syllabus: String?, val
    lmsNegativemarks: String?, val
    questiontext: String?, val
    lmsPostiveMarks: String?, val
    questionanswer: String?, val
    questiontype: String?, val
    choiceData4: String?, val
    choiceData3: String?, val
    choiceData2: String?, val
    choiceData1: String?, val
    solutionData: String?, val
    isVisited: String?= "false", val
    questionGap: String? = null, val
    correct: String? = null, val
    clearResponse: String? = null, val
    markForReview: String? = "false", var
    response: String? = null, val
    qNo: Int, val
    sectionLastQuestion:Boolean=false, val
    subjectLastQuestion:Boolean =false, val
    lastQuestion:Boolean=false, val
    sectionFirstQuestion:Boolean=false, val
    subjectFirstQuestion:Boolean=false, val
    firstQuestion:Boolean=false)
