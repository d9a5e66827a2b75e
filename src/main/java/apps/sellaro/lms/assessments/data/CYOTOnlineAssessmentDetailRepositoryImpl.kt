/*
 * Fetches a create-your-own test's detail from the LMS API and flattens it into Room-style entity
 * rows (questions, sections, subjects, correct answers, options and solutions) that are written
 * through the injected DAOs. Each of the two methods makes one API call, walks subjects and their
 * papers in order to build six lists, inserts the lists, and returns the untouched response
 * wrapped in Resource.Success. Network, HTTP and any other failure while building or inserting are
 * turned into Resource.Error values instead of being thrown. Only getQuestion touches the shared
 * preferences.
 */
package apps.sellaro.lms.assessments.data

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.cyot.CyotTestDetailsResponse
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.entity.AnswerId
import apps.sellaro.lms.assessments.domain.entity.CorrectAnswerEntity
import apps.sellaro.lms.assessments.domain.entity.OptionId
import apps.sellaro.lms.assessments.domain.entity.OptionsEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.QuestionDataId
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.lms.assessments.domain.entity.SolutionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionId
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectId
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util

import java.io.IOException

import retrofit2.HttpException

/**
 * Implements the repository by combining one remote call with local persistence; it keeps no state
 * of its own between calls beyond the injected preferences and DAOs.
 */
class CYOTOnlineAssessmentDetailRepositoryImpl(
    val sharedPreferences: SharedPreferences,
    private val lmsApi: LMSApi,
    val testQuestionsDao: TestQuestionsDataDao,
    val testSubjectsDao: TestSubjectsDao,
    val testSectionsDao: TestSectionsDao,
    val solutionDao: SolutionEntityDao,
    val optionDao: OptionsEntityDao,
    val correctAnswerDao: CorrectAnswerDao
) : CYOTOnlineAssessmentDetailRepository {
    /**
     * Loads a student's attempt by id and caches every question so the attempt screens can read
     * them locally; the returned value is the raw API response, not the stored rows.
     */
    override suspend fun getQuestion(studentTestId: Int): Resource<CyotTestDetailsResponse> {
        // 1-based running number assigned to each question as qNo across all subjects, so
        // numbering continues from one subject into the next.
        var questionNumber = 1
        // The "lastVisitedQuestion" key is reset to 1 before the request runs, so it is reset even
        // when the fetch later fails; commit writes synchronously and apply then queues the same
        // edit again.
        val editor = sharedPreferences.edit()
        editor.putInt("lastVisitedQuestion",1)
        editor.commit()
        editor.apply()
        return try {
            // IOException and HttpException raised here are mapped by the first two catch blocks
            // below; nothing is inserted if this call fails.
            val result = lmsApi.getCreateOwnStudentTestDetails(studentTestId)

            // Rows are collected in memory first and inserted only after the whole response has
            // been walked, so an exception during building leaves no new rows.
            val listtestSection = arrayListOf<TestSectionsEntity>()
            val listtestSubject = arrayListOf<TestSubjectsEntity>()
            val listtestQuestion = arrayListOf<QuestionDataEntity>()
            val listtestQuestionSolution = arrayListOf<SolutionEntity>()
            val listtestCorrectAnswer = arrayListOf<CorrectAnswerEntity>()
            val listtestCorrectOption = arrayListOf<OptionsEntity>()

            // 1-based subject order written as scheduleId, e.g. the third subject in subjectsList
            // gets scheduleId 3.
            var position = 1
                // subjectIndex and paperIndex drive the first/last flags; with two subjects of 3
                // and 2 papers, firstQuestion is true only at (0,0) and lastQuestion only at
                // (1,1), while each subject's own first and last papers get the subject and
                // section flags.
                for ((subjectIndex, subject) in result.subjectsList.withIndex())
            {
                    // Each paper holds one question, so every iteration produces one question row
                    // plus its answer, option and solution rows.
                    for ((paperIndex,paper) in subject.testPaper.withIndex()) {
                        // The section id uses the subject id twice and the test's createOwnTestId
                        // twice, so every question of a subject yields a section row with the same
                        // key; any null subjectId or createOwnTestId throws and lands in the
                        // generic catch.
                        listtestSection.add(
                            (TestSectionsEntity(
                                TestSectionId(
                                    subject.subjectId!!,
                                    subject.subjectId!!,
                                    result.createOwnTestId!!.toInt(),
                                    0,
                                    result.createOwnTestId!!.toInt()
                                ),
                                0, null, null, null, null, null, 0, 0, null, null, null
                            )))
                        // Correct answers are turned into a list so each element can be stored as
                        // its own row with a 1-based position below; a null anywhere in the chain
                        // skips those rows.
                        val correctAnswerArray =
                            paper.questionData?.question?.correctAnswer?.toList()

                        // questionGap is kept only when non-empty and all digits, e.g. "12" gives
                        // 12 but "1.5" or "" give 0; a digit string too long for Int throws and is
                        // caught generically. A response equal to the text "null" becomes a real
                        // null while prevResponse keeps the raw value, and marks are fixed at 1.0
                        // here.
                        listtestQuestion.add(
                            (QuestionDataEntity(
                                qid = QuestionDataId(
                                    subId = subject.subjectId!!,
                                    testId = result.createOwnTestId!!.toInt(),
                                    sectionId = subject.subjectId!!,
                                    studentTestId = result.createOwnTestId!!.toInt(),
                                    queId = paper.questionData?.queId!!, subjectName = subject.subjectName ?: ""
                                ),
                                correct = paper.questionData?.correct,
                                clearResponse = paper.questionData?.clearResponse ?: false,
                                examType = paper.questionData?.examType,
                                attemptedTime = paper.questionData?.attemptedTime,
                                questionType = paper.questionData?.questionType,
                                questionGap = if (!paper.questionData?.questionGap.isNullOrEmpty() && TextUtils.isDigitsOnly(
                                        paper.questionData?.questionGap
                                    )
                                ) paper.questionData?.questionGap!!.toInt() else 0,
                                response = if (paper.questionData?.response != "null") paper.questionData?.response else null,
                                prevResponse = paper.questionData?.response,
                                marks = 1.0,
                                lmsPostiveMarks = 1.0,
                                markForReview = paper.questionData?.markForReview,
                                subjectLastQuestion = paperIndex == subject.testPaper.size - 1,
                                sectionLastQuestion = paperIndex == subject.testPaper.size - 1,
                                lastQuestion = paperIndex == subject.testPaper.size - 1&& subjectIndex == result.subjectsList.size - 1,
                                sectionFirstQuestion = paperIndex == 0,
                                subjectFirstQuestion = paperIndex == 0,
                                firstQuestion = paperIndex == 0 && subjectIndex == 0,
                                isVisited = paper.questionData?.isVisited,
                                questionAnswerSaved = if(paper.questionData?.isVisited == true && paper.questionData?.response != null) true else false,
                                questionText = paper.questionData?.question?.questionText,
                                qNo = questionNumber++,
                                videoSolutionId = paper.questionData?.question?.videoSolutionId,
                            ))
                        )

                        // qNo used a post-increment, so this prints the number of the next
                        // question, not the one just added.
                        println("$questionNumber   ----------------")
                        println("${paper.questionData?.question?.questionText}   ----------------")
                        // Answer, solution and option rows are keyed by position, queId and the
                        // studentTestId argument, whereas the question row above uses the
                        // response's createOwnTestId.
                        correctAnswerArray?.forEachIndexed { index, s ->
                            listtestCorrectAnswer.add(
                                (CorrectAnswerEntity(
                                    AnswerId(
                                        index + 1,
                                        paper.questionData?.queId!!,
                                        studentTestId
                                    ), s
                                ))
                            )
                        }
                        // Solutions keep their visibility flag and data; their order in the
                        // response becomes the 1-based position in SolutionId.
                        paper.questionData?.question?.solution?.forEachIndexed { index, s ->
                            listtestQuestionSolution.add(
                                (SolutionEntity(
                                    id = SolutionId(
                                        index + 1,
                                        paper.questionData?.queId!!,
                                        studentTestId
                                    ), isVisible = s.isVisible, data = s.data
                                ))
                            )
                        }
                        // Options are stored in response order, so option 1 is the first element
                        // of answerOptions.
                        paper.questionData?.question?.answerOptions?.forEachIndexed { index, s ->
                            listtestCorrectOption.add(
                                (OptionsEntity(
                                    OptionId(
                                        index + 1,
                                        paper.questionData?.queId!!,
                                        studentTestId
                                    ), s
                                ))
                            )
                        }

                    }
                // One subject row per subject, holding its paper count; subjectName is
                // force-unwrapped, so a missing name fails the whole load.
                listtestSubject.add(
                    (
                            TestSubjectsEntity(
                                TestSubjectId(
                                subjectStructureId = subject.subjectId!!,
                                studentTestId = result.createOwnTestId!!.toInt(),
                                scheduleId = position++
                            ), subject.subjectName!!,subject.testPaper.size, 0
                            )
                            )
                )
            }
            // Inserts run in this fixed order with no enclosing transaction visible here, so if a
            // later insert throws, the earlier tables keep their new rows while the caller still
            // receives an error.
            listtestCorrectAnswer.let {
                    data ->
                correctAnswerDao.insertAll(listtestCorrectAnswer)
            }
            listtestCorrectOption.let {
                    data ->
                optionDao.insertAll(listtestCorrectOption)
            }
            listtestQuestionSolution.let {
                    data ->
                solutionDao.insertAll(listtestQuestionSolution)
            }
            listtestQuestion.let {
                    data ->
                testQuestionsDao.insertAll(listtestQuestion)
            }
            listtestSection.let {
                    data ->
                testSectionsDao.insertAll(listtestSection)
            }
            listtestSubject.let {
                    data ->
                testSubjectsDao.insertAll(listtestSubject)
            }
            // The caller gets the unmodified API response; the stored rows are only a local copy.
            Resource.Success(result)
        } catch (e: IOException) {
            // No response from the server, such as a lost connection, becomes a fixed "couldn't
            // reach server" message.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // HTTP error statuses are mapped by the shared helper into whatever Resource it
            // returns.
            Util.handleHttpException(e)
        } catch (e: Exception) {
            // Catches everything else, including null hits on !!, failed number conversions and
            // DAO failures; questionNumber shows how far numbering had got when it failed.
            println("$questionNumber   ----------------")
            Log.e("errorrr", "erroe", e)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
    /**
     * Loads the question-wise analysis for a create-own test and caches it with the same entity
     * layout as getQuestion, but does not touch the shared preferences.
     */
    override suspend fun getCyotQuestionWiseAnalysisQuestions(createOwnTestId: Int): Resource<CyotTestDetailsResponse> {
        // Same 1-based numbering across subjects as in getQuestion.
        var questionNumber = 1
        return try {
            // The id passed in is used both for the request and as the test id of the answer,
            // option, solution and subject rows.
            val result = lmsApi.getCyotTestDetailsAnalysis(createOwnTestId)
            val listtestSection = arrayListOf<TestSectionsEntity>()
            val listtestQuestion = arrayListOf<QuestionDataEntity>()
            val listtestQuestionSolution = arrayListOf<SolutionEntity>()
            val listtestCorrectAnswer = arrayListOf<CorrectAnswerEntity>()
            val listtestCorrectOption = arrayListOf<OptionsEntity>()
            val listtestSubject = arrayListOf<TestSubjectsEntity>()


           // First and last are decided by object identity against the list's first and last
           // elements; an empty subjectsList skips the loop, so first() and last() are never
           // reached.
           for (subject in result.subjectsList) {
                for ((paperIndex,paper) in subject.testPaper.withIndex()) {
                // Unlike getQuestion, the section row here is built with 1 and 0 in its fourth and
                // fifth arguments; the key is still the same for every question of a subject.
                listtestSection.add(
                    (TestSectionsEntity(
                       TestSectionId(
                           subject.subjectId!!,
                           subject.subjectId!!,
                           result.createOwnTestId!!.toInt(),
                           0,
                           result.createOwnTestId!!.toInt()
                       ),
                    0, null, 1, 0, null, null, 0, 0, null, null, null
                    ))
                )

                // As above, each correct-answer element becomes one row with a 1-based position.
                val correctAnswerArray = paper.questionData?.question?.correctAnswer?.toList()

                // marks is taken only when the runtime value is a Double, so null or any other
                // type stores 0.0; unlike getQuestion there is no lmsPostiveMarks argument, and
                // the other fields follow the same rules as there.
                listtestQuestion.add(
                    (QuestionDataEntity(
                        qid = QuestionDataId(
                            subId = subject.subjectId!!,
                            testId = result.createOwnTestId!!.toInt(),
                            sectionId =  subject.subjectId!!,
                            studentTestId = result.createOwnTestId!!.toInt(),
                            queId = paper.questionData?.queId!!,
                            subjectName = subject.subjectName ?: ""
                        ),
                        correct = paper.questionData?.correct,
                        clearResponse = paper.questionData?.clearResponse ?: false,
                        examType = paper.questionData?.examType,
                        attemptedTime = paper.questionData?.attemptedTime,
                        questionType = paper.questionData?.questionType,
                        questionGap = if (!paper.questionData?.questionGap.isNullOrEmpty() && TextUtils.isDigitsOnly(
                                paper.questionData?.questionGap
                            )
                        ) paper.questionData?.questionGap!!.toInt() else 0,
                        response = if (paper.questionData?.response != "null") paper.questionData?.response else null,
                        prevResponse = paper.questionData?.response,
                        marks = if (paper.questionData?.marks is Double) paper.questionData?.marks as Double else 0.0,
                        markForReview = paper.questionData?.markForReview,
                        subjectLastQuestion = paperIndex == subject.testPaper.size - 1,
                        sectionLastQuestion = paperIndex == subject.testPaper.size - 1,
                        lastQuestion = paperIndex == subject.testPaper.size - 1 && subject === result.subjectsList.last(),
                        sectionFirstQuestion =  paperIndex == 0,
                        subjectFirstQuestion = paperIndex == 0,
                        firstQuestion = paperIndex == 0 && subject === result.subjectsList.first(),
                        isVisited = paper.questionData?.isVisited,
                        questionAnswerSaved = if(paper.questionData?.isVisited == true && paper.questionData?.response != null) true else false,
                        questionText = paper.questionData?.question?.questionText,
                        videoSolutionId = paper.questionData?.question?.videoSolutionId,
                        qNo = questionNumber++
                    ))
                )

                // As in getQuestion, this prints the next question's number.
                println("$questionNumber   ----------------")
                println("${paper.questionData?.question?.questionText}   ----------------")

                // These child rows use the createOwnTestId argument as their test id.
                correctAnswerArray?.forEachIndexed { index, s ->
                    listtestCorrectAnswer.add(
                        (CorrectAnswerEntity(
                            AnswerId(
                                index + 1,
                                paper.questionData?.queId!!,
                                createOwnTestId
                            ), s
                        ))
                    )
                }
                paper.questionData?.question?.solution?.forEachIndexed { index, s ->
                    listtestQuestionSolution.add(
                        (SolutionEntity(
                            id = SolutionId(
                                index + 1,
                                paper.questionData?.queId!!,
                                createOwnTestId
                            ), isVisible = s.isVisible, data = s.data
                        ))
                    )
                }
                paper.questionData?.question?.answerOptions?.forEachIndexed { index, s ->
                    listtestCorrectOption.add(
                        (OptionsEntity(
                            OptionId(
                                index + 1,
                                paper.questionData?.queId!!,
                                createOwnTestId
                            ), s
                        ))
                    )
                }
                    // This subject row sits inside the paper loop, so it is built once per
                    // question, always with scheduleId 0 and the same key for a given subject.
                    listtestSubject.add(TestSubjectsEntity(
                        TestSubjectId(
                            subjectStructureId = subject.subjectId!!,
                            studentTestId = createOwnTestId,
                            scheduleId = 0
                        ),
                        subject.subjectName!!
                    , subject.testPaper.size, 0))
            }
          }
            // Same insert order and partial-write behaviour as in getQuestion.
            listtestCorrectAnswer.let {
                    data ->
                correctAnswerDao.insertAll(listtestCorrectAnswer)
            }
            listtestCorrectOption.let {
                    data ->
                optionDao.insertAll(listtestCorrectOption)
            }
            listtestQuestionSolution.let {
                    data ->
                solutionDao.insertAll(listtestQuestionSolution)
            }
            listtestQuestion.let {
                    data ->
                testQuestionsDao.insertAll(listtestQuestion)
            }
            listtestSection.let {
                    data ->
                testSectionsDao.insertAll(listtestSection)
            }
            listtestSubject.let {
                    data ->
                testSubjectsDao.insertAll(listtestSubject)
            }
            // Returns the analysis response as received from the API.
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            // Reached for any non-network, non-HTTP failure; logs the exception and returns a
            // generic error message.
            println("$questionNumber   ----------------")
            Log.e("errorrr", "erroe", e)
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
