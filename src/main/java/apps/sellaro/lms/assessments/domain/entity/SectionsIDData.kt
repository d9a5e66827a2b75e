/*
 * Holds one test section together with its two question lists, which can be narrowed to one
 * student test.
 */
package apps.sellaro.lms.assessments.domain.entity

data class SectionsIDData(
    val sectionDetails: TestSectionsEntity,
    var questionsData : List<QuestionsEntity>,
    var questions : List<QuestionDataEntity>
){
    /**
     * Replaces both lists with only entries whose qid.studentTestId matches; if nothing matches,
     * both become empty, and equality changes afterwards.
     */
    fun getFilteredQuestions(studentTestId : Int){
        questions = questions.filter { it.qid.studentTestId == studentTestId }
        questionsData = questionsData.filter { it.qid.studentTestId == studentTestId }
    }
}
