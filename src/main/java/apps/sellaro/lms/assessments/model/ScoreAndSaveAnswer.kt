/*
 * Scores a question when the user moves on, updates the stored question and sends the answer to
 * the save use case. Correct answers are read from the DAO and sorted. Multiple-correct questions
 * in sections with partial marking get the score set in their own branch. Every other case gets
 * its score from the correct flag after the question is copied. The copy, which for matrix
 * questions rebuilds the response from the grid state, is written locally before the save request
 * is built.
 */
package apps.sellaro.lms.assessments.model

import android.text.TextUtils
import android.util.Log

import apps.sellaro.lms.assessments.data.response.save.SaveCyotQuestions
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.utils.convertArraysToResponseString

suspend fun CYOTOnlineAssessmentsViewmodel.scoreAndSaveAnswer(event: CYOTOnlineAssessmentsEvents) {
    // Casts without a check, so only OnNext may be routed here; any other event throws
    // ClassCastException.
    event as CYOTOnlineAssessmentsEvents.OnNext
    val postiveMarkable=testSectionsDao.getPartialMarkingBySection(event.question.qid.sectionId)

    // Sorting by the answer string makes the joined key ascending, for example "1, 3", so a full
    // match needs the response in that same order.
    var correctAns = correctAnswerEntityDao.getQuestionCorrectAnswerModel(event.question.qid.queId).sortedBy { it.correctAnswer }
    // Score for partially marked multiple-correct questions; other question types are scored after the copy below
    var score: Int? = 0
    // Yields null when there is no response or no stored correct answer, which later gives a null
    // score.
    val isCorrectAnswer = event.question.response?.let { array ->
        if (correctAns.isNotEmpty()) {
            if (event.question.questionType == "multiple correct mcq") {
                var userArray: ArrayList<String> = ArrayList()
                var tempArrayList: ArrayList<String> = ArrayList()
                var correctArray: ArrayList<String> = ArrayList()
                for (i in 0 until correctAns.size) {
                    correctAns[i].correctAnswer?.let { userArray.add(it) }
                }
                // tempArrayList collects the options that are not correct; for correct "1","3" it
                // holds "2","4".
                if (!userArray.contains("1")) {
                    tempArrayList.add("1");
                }
                if (!userArray.contains("2")) {
                    tempArrayList.add("2");
                }
                if (!userArray.contains("3")) {
                    tempArrayList.add("3");
                }
                if (!userArray.contains("4")) {
                    tempArrayList.add("4");
                }
                if (array.length==1){
                    correctArray.add(array)
                }else{
                    for (item in array.split(", ")) {
                        correctArray.add(item)
                    }
                }
                // Joins the correct options in the same ", " form the response uses, so a plain
                // string comparison can decide a full match.
                var result: String = TextUtils.join(", ", userArray);
                if(postiveMarkable){
                    // Equal length is checked first, so a wrong response of the same length, such
                    // as "1, 2" against "1, 3", falls here and takes the negative marks.
                    if (result.length==array.length){
                        if (result.equals(array)) {
                            score = event.question.lmsPostiveMarks?.toInt()
                            true
                        } else {
                            score = event.question.lmsNegativemarks?.toInt()
                            false
                        }
                    }else if(array.length>1){
                        var partialResult: Boolean? = null
                        // Choosing any incorrect option makes the whole answer wrong.
                        for (item in array.split(", ")) {
                            if(tempArrayList.contains(item)){
                                partialResult = false
                                score = event.question.lmsNegativemarks?.toInt()
                                break
                            }
                        }
                        // With no wrong choice, two picked options give the positive marks minus 2
                        // (4 gives 2) and three give minus 1; the result is floored at 0.
                        if (partialResult != false && correctArray.size == 2) {
                            score = event.question.lmsPostiveMarks?.toInt()!!.let{
                                if (it <= 2) 0 else event.question.lmsPostiveMarks!!.toInt() - 2
                            }
                            partialResult = true
                        }
                        if (partialResult != false && correctArray.size == 3) {
                            score = event.question.lmsPostiveMarks?.toInt()!!.let{
                                if (it <= 1) 0 else event.question.lmsPostiveMarks!!.toInt() - 1
                            }
                            partialResult = true
                        }
                        partialResult
                    }else if(array.length==1){
                        if (tempArrayList.contains(array)) {
                            score = event.question.lmsNegativemarks?.toInt()
                            false
                        } else if (userArray.contains(array)) {
                            score = event.question.lmsPostiveMarks?.toInt()!!.let{
                                if (it <= 3) 0 else event.question.lmsPostiveMarks!!.toInt() - 3
                            }
                            true
                        } else null
                    } else null
                }else{
                    if (result.equals(array)) {
                        score = event.question.lmsPostiveMarks?.toInt()
                        true
                    } else {
                        score = event.question.lmsNegativemarks?.toInt()
                        false
                    }
                }

            } else {
                // Parses both sides as numbers when it can, so "2.0" matches "2"; otherwise the
                // strings must match exactly. The text "null" counts as no answer.
                if (!array.isEmpty() && !array.equals("null")) {
                    val responseNumber = array.toDoubleOrNull()
                    val correctNumber = correctAns[0].correctAnswer?.toDoubleOrNull()
                    if (responseNumber != null && correctNumber != null) responseNumber == correctNumber
                    else array == correctAns[0].correctAnswer
                } else false
            }
        } else null

    }

    val testQuestion = (event.question).copy(
        correct = isCorrectAnswer,
        response = if (event.question.questionType == "Matrix-Match Two Column" || event.question.questionType == "Matrix Match Two Columns - One to Many") {
            // For matrix types the response is rebuilt from the viewmodel's rows, selectedCells
            // and columns, with row numbers starting at 1.
            rows.let { cells ->
                selectedCells.let { selectedCells ->
                    convertArraysToResponseString(cells, selectedCells, rows.indices.map { it + 1 }, columns)
                }
            }
        } else event.question.response,
        questionAnswerSaved = true,

    )
    // Outside partial marking, a true flag gives the positive marks, null gives a null score and
    // false gives the negative marks.
    if (event.question.questionType != "multiple correct mcq" || !postiveMarkable) {
        score = if (isCorrectAnswer == true) testQuestion.lmsPostiveMarks?.toInt()
        else if(isCorrectAnswer == null) null
        else testQuestion.lmsNegativemarks?.toInt()
    }
    testQuestionsDataDao.update(testQuestion)
    Log.d("test.response 2", testQuestion.response.toString())

    // Time spent is the current epoch seconds minus event.startTime, so startTime must be set. The
    // answered flag needs a non-blank response.
    val questions = SaveCyotQuestions(
        isCorrectAnswer,
        false,
        testQuestion.markForReview,
        testQuestion.response,
        true,
        (System.currentTimeMillis() / 1000 - event.startTime!!).toInt(),
        (System.currentTimeMillis() / 1000).toString(),
        score,
        testQuestion.response != null && testQuestion.response!!.isNotBlank() && testQuestion.response != "",
        testId,
        testQuestion.qid.queId
    )

    onlineAssessmentsUseCases.saveQuestionResponseUsecase.invoke(questions)

}
