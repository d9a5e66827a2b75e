/*
 * Fetches a student's test details from the LMS API and flattens the nested schedule, subject
 * structure, section and question tree into in-memory entity lists: sections, questions, options,
 * correct answers and subjects, plus solutions, updated answers and topic details for analysis.
 * The DAOs then write these lists. getQuestion prepares a test for attempting. It numbers
 * questions across the whole test, stores in SharedPreferences which question to resume at, and
 * writes most tables only when no rows exist yet for that student test id.
 * getQuestionWiseAnalysisQuestions clears and rewrites the updated-answer rows and inserts every
 * list without checks. Both wrap the response in Resource.Success, or turn network, HTTP and any
 * other failure into Resource.Error; a null hit by !! while building entities counts as another
 * failure.
 */
package apps.sellaro.lms.assessments.data

import android.content.SharedPreferences
import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assessments.data.response.testdetails.TestDetailsResponse
import apps.sellaro.lms.assessments.domain.dao.CorrectAnswerDao
import apps.sellaro.lms.assessments.domain.dao.OptionsEntityDao
import apps.sellaro.lms.assessments.domain.dao.SolutionEntityDao
import apps.sellaro.lms.assessments.domain.dao.TestQuestionsDataDao
import apps.sellaro.lms.assessments.domain.dao.TestSectionsDao
import apps.sellaro.lms.assessments.domain.dao.TestSubjectsDao
import apps.sellaro.lms.assessments.domain.dao.UpdateAnswerDao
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
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.entity.UpdateAnswerEntity
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util

import java.io.IOException

import retrofit2.HttpException

/**
 * Holds the API client, the preferences used for the resume position and one DAO per stored table;
 * the DAO properties are public while the preferences and API client are private. Both loaders
 * build every entity list before handing any of them to a DAO, so a failure during the walk
 * inserts nothing from that call.
 */
class OnlineAssessmentDetailRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val lmsApi: LMSApi,
    val testQuestionsDao: TestQuestionsDataDao,
    val testSubjectsDao: TestSubjectsDao,
    val testSectionsDao: TestSectionsDao,
    val solutionDao: SolutionEntityDao,
    val optionDao: OptionsEntityDao,
    val correctAnswerDao: CorrectAnswerDao,
    val updateAnswerDao: UpdateAnswerDao,

    ) : OnlineAssessmentDetailRepository {

    /**
     * The resume position is reset to 1 before the request, so if no question matches the last
     * attempt the test reopens at the first question. forDownload is passed straight through to
     * the API call. Entity rows are written only when the first schedule's duration is positive;
     * otherwise the response is returned untouched as a success.
     */
    override suspend fun getQuestion(
        studentTestId: Int, forDownload: Boolean?
    ): Resource<TestDetailsResponse> {
        // A running 1-based number shared across every schedule, subject and section. It serves
        // both as each question's qNo and as the stored resume position. It is declared outside
        // try so the generic catch can print how far numbering got.
        var question_counter: Int = 1
        val sp = sharedPreferences.edit()
        sp.putInt("lastVisitedQuestion", 1)
        // commit() writes the reset synchronously before the request starts; the apply() that
        // follows on the same editor queues the same values again in the background.
        sp.commit()
        sp.apply()
        try {
            var queAttemptId: Int? = null
            // The platform and version strings are sent as fixed literals with every request from
            // this method.
            val response: TestDetailsResponse =
                lmsApi.getStudentTestDetails(
                    studentTestId,
                    forDownload,
                    platform = "ANDROID",
                    version = "2.6"
                )

            // These collectors are filled during the walk and handed to the DAOs together once the
            // whole response has been read.
            var mList = ArrayList<TestSectionsEntity>()
            val testQuestionList = ArrayList<QuestionDataEntity>()
            val optionEntity = ArrayList<OptionsEntity>()
            val testSubjectList = ArrayList<TestSubjectsEntity>()
            val correctAnswerEntity = ArrayList<CorrectAnswerEntity>()


            // Subjects from every schedule go into the same lists, so qNo keeps counting across
            // schedules instead of restarting at 1.
            response.scheduleTest.forEach { scheduleTest ->
                Log.d("breakPoint", "true")

                // Updated per schedule before that schedule's questions are scanned. A schedule
                // without lastAttempt leaves the previous schedule's value in place.
                scheduleTest.lastAttempt?.let { queAttemptId = it.queId }

                // The lambda indexes subjectStructureId, sectionId and queNum are list positions,
                // not the ids carried in the data. They only drive the first/last flags on each
                // question, while entity keys use the real ids from the response.
                scheduleTest.subjectStructures?.forEachIndexed { subjectStructureId, subjectStructure ->
                    Log.d("breakPoint1", "true")

                    //setting up sections entity
                    subjectStructure?.sections?.forEachIndexed { sectionId, section ->
                        Log.d("breakPoint2", "true")

                        // Each section becomes one row keyed by its own id, its subject structure
                        // id and the test, pattern and student-test ids from the response. A null
                        // sectionId, subjectStructureId, compulsoryQuestions or optionalQuestions
                        // throws and ends the call with the generic error.
                        mList.add(
                            TestSectionsEntity(
                                TestSectionId(
                                    section?.sectionId!!,
                                    subjectStructure?.subjectStructureId!!,
                                    response.testId,
                                    response.testPatternId,
                                    response.studentTestId

                                ),
                                response.testInstructionId,
                                section?.sectionName,
                                section?.positiveMarks,
                                section?.negativeMarks,
                                section?.totalMarks,
                                section?.noAttemptMarks,
                                section?.compulsoryQuestions!!,
                                section?.optionalQuestions!!,
                                section?.partialMarking,
                                section?.timeLimit,
                                section?.sectionLocking
                            )
                        )

                        // True when any question in the section has exactly the type "multiple
                        // correct mcq", false for an empty list, and null when the section has no
                        // question list. Every question of the section then carries this value as
                        // sectionContainsMmcq.
                        var isMultipleCorrect: Boolean? =
                            section?.questionListDetails?.any { it?.questionType == "multiple correct mcq" }

                        // Walks the section's questions in order. Each question yields one
                        // question row, its option rows and its correct-answer rows, all keyed by
                        // the question's queId and the studentTestId argument.
                        section?.questionListDetails?.forEachIndexed { queNum, questionList ->
                            Log.d("breakPoint3", "true")

                            // This check runs before qNo takes the counter, so the stored position
                            // equals the matching question's own qNo. For example, if the fourth
                            // question overall has the last-attempt id, lastVisitedQuestion
                            // becomes 4.
                            if (queAttemptId == questionList?.questionData?.queId) {
                                val spp = sharedPreferences.edit()
                                spp.putInt("lastVisitedQuestion", question_counter)
                                spp.commit()
                                spp.apply()
                            }
                            // sectionLastQuestion is set at the section's last index;
                            // subjectLastQuestion also needs the last section, and lastQuestion
                            // also the schedule's last subject structure. The first-question flags
                            // mirror this at index 0. For sections of 3 and 5 questions, queNum 4
                            // in section index 1 gets both section and subject last flags.
                            // attemptedTime is milliseconds divided by 1000, truncated: 45900
                            // gives "45" and null gives "0". questionAnswerSaved is true only when
                            // visited and a response exists.
                            testQuestionList.add(
                                QuestionDataEntity(qid = QuestionDataId(
                                    subId = subjectStructure?.subjectStructureId!!,
                                    testId = response.testId,
                                    sectionId = section.sectionId,
                                    studentTestId = response.studentTestId,
                                    queId = questionList?.questionData?.queId!!,
                                    subjectName = subjectStructure.subjectName
                                ),
                                    scheduleId = scheduleTest.scheduleId.toString(),
                                    isVisited = questionList?.questionData?.isVisited,
                                    correct = questionList?.questionData?.correct,
                                    lmsNegativemarks = questionList?.questionData?.lmsNegativemarks,
                                    clearResponse = questionList?.questionData?.clearResponse
                                        ?: false,
                                    examType = questionList?.questionData?.examType,
                                    attemptedTime = ((questionList?.questionData?.attemptedTimeInMillis
                                        ?: 0L) / 1000L).toString(),
                                    attemptedTimeInMilliseconds = questionList?.questionData?.attemptedTimeInMillis
                                        ?: 0L,
                                    questionType = questionList?.questionData?.questionType,
                                    question_id = questionList?.questionData?.question_id,
                                    lmsPostiveMarks = questionList?.questionData?.lmsPostiveMarks,
                                    marks = questionList?.questionData?.marks,
                                    questionGap = questionList?.questionData?.questionGap,
                                    response = questionList?.questionData?.response,
                                    prevResponse = questionList?.questionData?.response,
                                    qNo = question_counter++,
                                    questionText = if (questionList?.questionType!!.contains("passage"))
                                        ("<p>Question</p>" + questionList.questionData?.question?.questionText) else questionList.questionData?.question?.questionText,
                                    sectionLastQuestion = queNum == section.questionListDetails.size-1,
                                    subjectLastQuestion = queNum == section.questionListDetails.size-1 && sectionId == subjectStructure.sections.size-1,
                                    lastQuestion =  queNum == section.questionListDetails.size-1 && sectionId == subjectStructure.sections.size-1 && subjectStructureId == scheduleTest.subjectStructures.size-1,
                                    sectionFirstQuestion = queNum == 0,
                                    subjectFirstQuestion = queNum == 0 && sectionId == 0,
                                    markForReview = questionList?.questionData?.markForReview,
                                    questionAnswerSaved = if (questionList.questionData?.isVisited == true && questionList.questionData?.response != null) true else false,
                                    videoSolutionId = questionList?.questionData?.question?.videoSolutionId,
                                    passageText = questionList?.questionData?.passageText,
                                    passageId = questionList?.questionData?.passageId,
                                    sectionContainsMmcq = isMultipleCorrect,
                                    isTimeLimit = response.isTimeLimit,
                                    mandatoryDurationInMillis = response.mandatoryDurationInMillis,
                                    firstQuestion = queNum == 0 && sectionId == 0 && subjectStructureId == 0,
                                )
                            )

                            // Options are numbered 1..n in list order for each question, so a
                            // four-option question yields ids 1 to 4 under the same queId. Each
                            // option is stored through toString(), and a null or empty option list
                            // adds no rows.
                            if (!questionList?.questionData?.question?.answerOptions.isNullOrEmpty()) {
                                questionList?.questionData?.question?.answerOptions?.forEachIndexed { index, answerOption ->
                                    Log.d(
                                        "breakPoint4",
                                        "true" + questionList?.questionData?.question_id
                                    )
                                    optionEntity.add(
                                        OptionsEntity(
                                            id = OptionId(index + 1, questionList?.questionData?.queId!!, studentTestId),
                                            option = answerOption.toString()
                                        )
                                    )
                                }
                            }
                            // The correct answers, as the analysis stores them, for the Next step's marking
                            questionList?.questionData?.question?.correctAnswer?.forEachIndexed { index, correctAnswer ->
                                correctAnswerEntity.add(CorrectAnswerEntity(AnswerId(index + 1, questionList.questionData?.queId!!, studentTestId), correctAnswer.toString()))
                            }
                        }
                    }
                    //subject Data Saving
                    testSubjectList.add(
                        TestSubjectsEntity(
                            testSubjectId = TestSubjectId(
                                subjectStructure?.subjectStructureId!!,
                                studentTestId = studentTestId,
                                scheduleId = scheduleTest.scheduleId
                            ),
                            subjectName = subjectStructure?.subjectName!!,
                            noOfQuestions = subjectStructure?.noOfQuestions!!,
                            maxMarks = if (subjectStructure?.maxMarks != null && subjectStructure.maxMarks?.isNotEmpty() == true && subjectStructure.maxMarks != "null") {
                                // maxMarks arrives as a string. Null, empty or the literal "null"
                                // give 0, and a numeric string is parsed. Any other text throws
                                // NumberFormatException, which the generic catch turns into the
                                // oops error.
                                subjectStructure.maxMarks.toInt()
                            } else 0
                        )
                    )
                }
            }

            // Only the first schedule's duration decides whether anything is saved, and an empty
            // scheduleTest list throws here, which yields the generic error. When the duration is
            // 0 or less the parsed lists are dropped and the response still returns as a success.
            if (response.scheduleTest[0].duration>0){

            // Each table is filled only if it has no rows yet for this student test, so reopening
            // a test leaves existing rows as they are. The four tables are checked independently
            // of each other.
            if (!testSectionsDao.checkSectionExistsWithStudentId(studentTestId))
                testSectionsDao.insertAll(mList)

            if (!optionDao.checkOptionsExistsWithStudentId(studentTestId))
                optionDao.insertAll(optionEntity)
            if (!testQuestionsDao.checkTestQuestionsExistsWithStudentId(studentTestId))
                testQuestionsDao.insertAll(testQuestionList)

            if (!testSubjectsDao.checkSubjectsExistsWithStudentTestId(studentTestId))
                testSubjectsDao.insertAll(testSubjectList)
            // Correct answers are inserted on every call without an existence check. How repeated
            // AnswerId keys behave depends on the DAO's insert.
            correctAnswerDao.insertAll(correctAnswerEntity)
        }

            return Resource.Success(response)

        } catch (e: IOException) {
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            // Retrofit's HttpException is a RuntimeException, not an IOException, so it has to be
            // caught before the general Exception clause; Util.handleHttpException builds the
            // returned Resource from it.
            return Util.handleHttpException(e)
        } catch (e: Exception) {
            // Prints the running counter to show how far question numbering got before the
            // failure, then logs the stack trace.
            println("$question_counter" + "   ----------------")
            Log.e("errorrr", "erroe", e)
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    /**
     * Loads the question-wise analysis for a test. Unlike getQuestion it stores no resume
     * position, has no duration gate and inserts every list unconditionally. It also collects
     * solutions, the updated answer key and per-question topic details.
     */
    override suspend fun getQuestionWiseAnalysisQuestions(
        studentTestId: Int
    ): Resource<TestDetailsResponse> {
        var question_counter: Int = 1
        try {
            // The updated answers for this student test are deleted before the request, so the
            // fresh key replaces them. If the request or the parsing then fails, those rows stay
            // cleared for this test.
            updateAnswerDao.delete(studentTestId)

            val response: TestDetailsResponse =
                lmsApi.getStudentTestDetailsAnalysis(studentTestId)
            val mList = ArrayList<TestSectionsEntity>()
            val optionEntity = ArrayList<OptionsEntity>()
            val correctAnswerEntity = ArrayList<CorrectAnswerEntity>()
            val updateAnswerEntity = ArrayList<UpdateAnswerEntity>()
            val solutionEntity = ArrayList<SolutionEntity>()
            val testQuestionList = ArrayList<QuestionDataEntity>()
            val testSubjectList = ArrayList<TestSubjectsEntity>()
            val testSubjectDetailList = ArrayList<TestSubjectsDetailsEntity>()



            // The tree is walked in the same order as in getQuestion, so for the same response
            // shape the qNo values and position flags come out the same.
            response.scheduleTest.forEach { scheduleTest ->

                scheduleTest.subjectStructures?.forEachIndexed { subjectStructureId, subjectStructure ->

                    //setting up sections entity
                    subjectStructure?.sections?.forEachIndexed { sectionId, section ->

                        mList.add(
                            TestSectionsEntity(
                                TestSectionId(
                                    section?.sectionId!!,
                                    subjectStructure?.subjectStructureId!!,
                                    response.testId,
                                    response.testPatternId,
                                    response.studentTestId,

                                ),
                                response.testInstructionId,
                                section?.sectionName,
                                section?.positiveMarks,
                                section?.negativeMarks,
                                section?.totalMarks,
                                section?.noAttemptMarks,
                                section?.compulsoryQuestions!!,
                                section?.optionalQuestions!!,
                                section?.partialMarking,
                                section?.timeLimit,
                                section?.sectionLocking
                            )
                        )

                        var isMultipleCorrect: Boolean? =
                            section?.questionListDetails?.any { it?.questionType == "multiple correct mcq" }

                        section?.questionListDetails?.forEachIndexed { queNum, questionList ->


                            var listOfAnswer = if (questionList?.questionType != "Matrix-Match Two Column" && questionList?.questionType != "Matrix Match Two Columns - One to Many") questionList?.questionData?.updatedAnswer?.split(
                                ","
                            ) else questionList.questionData?.updatedAnswer?.split("~`")
                            // updatedAnswer is split on "~`" for the two matrix-match types and on
                            // "," for all others. Each part is trimmed and stored with a 1-based
                            // index, so "A, C" becomes row 1 "A" and row 2 "C". A null
                            // updatedAnswer adds no rows.
                            listOfAnswer?.forEachIndexed { index, answer ->
                                updateAnswerEntity.add(
                                    UpdateAnswerEntity(
                                        id = AnswerId(
                                            index + 1,
                                            questionList?.questionData?.queId!!,
                                            studentTestId
                                        ),
                                        correctAnswer = answer.trim().toString()
                                    )
                                )
                            }

                            // Correct answers are turned into strings once here and reused for the
                            // rows below; the value is null when the question has no correctAnswer
                            // list.
                            val correctAnswersList = questionList?.questionData?.question?.correctAnswer?.map { it.toString() } // Get the list of correct answers

                            // Numbering and position flags work as in getQuestion, but
                            // attemptedTime is taken as the server sends it rather than derived
                            // from milliseconds. The row also carries the ignore-optional flag,
                            // the numeric range bounds, the key-correction fields and the updated
                            // answer.
                            testQuestionList.add(
                                QuestionDataEntity(
                                    qid = QuestionDataId(
                                        subId = subjectStructure?.subjectStructureId!!,
                                        testId = response.testId,
                                        sectionId = section.sectionId,
                                        studentTestId = response.studentTestId,
                                        queId = questionList?.questionData?.queId!!,
                                        subjectName = subjectStructure.subjectName
                                    ),
                                    scheduleId = scheduleTest.scheduleId.toString(),
                                    isVisited = questionList?.questionData?.isVisited,
                                    correct = questionList?.questionData?.correct,
                                    lmsNegativemarks = questionList?.questionData?.lmsNegativemarks,
                                    clearResponse = questionList?.questionData?.clearResponse
                                        ?: false,
                                    examType = questionList?.questionData?.examType,
                                    attemptedTime = questionList?.questionData?.attemptedTime,
                                    attemptedTimeInMilliseconds = questionList?.questionData?.attemptedTimeInMillis
                                        ?: 0L,
                                    questionType = questionList?.questionData?.questionType,
                                    lmsPostiveMarks = questionList?.questionData?.lmsPostiveMarks,
                                    marks = questionList?.questionData?.marks,
                                    questionGap = questionList?.questionData?.questionGap,
                                    response = questionList?.questionData?.response,
                                    prevResponse = questionList?.questionData?.response,
                                    qNo = question_counter++,
                                    questionText = if (questionList?.questionType!!.contains("passage"))
                                        ("<p>Question</p>" + questionList.questionData?.question?.questionText) else questionList.questionData?.question?.questionText,
                                    sectionLastQuestion = queNum == section.questionListDetails.size-1,
                                    subjectLastQuestion = queNum == section.questionListDetails.size-1 && sectionId == subjectStructure.sections.size-1,
                                    lastQuestion = queNum == section.questionListDetails.size-1 && sectionId == subjectStructure.sections.size-1 && subjectStructureId == scheduleTest.subjectStructures.size-1,
                                    sectionFirstQuestion = queNum == 0,
                                    subjectFirstQuestion = queNum == 0 && sectionId == 0,
                                    markForReview = questionList?.questionData?.markForReview,
                                    questionAnswerSaved = if (questionList.questionData?.isVisited == true && questionList.questionData?.response != null) true else false,
                                    videoSolutionId = questionList?.questionData?.question?.videoSolutionId,
                                    passageText = questionList?.questionData?.passageText,
                                    passageId = questionList?.questionData?.passageId,
                                    isIgnoreOptionalResponse = questionList.questionData?.isIgnoreOptionalResponse,
                                    isTimeLimit = response.isTimeLimit,
                                    mandatoryDurationInMillis = response.mandatoryDurationInMillis,
                                    sectionContainsMmcq = isMultipleCorrect,
                                    firstQuestion = queNum == 0 && sectionId == 0 && subjectStructureId == 0,
                                    maxRange = questionList.questionData?.maxRange?.let {
                                        // Whole-valued bounds lose the trailing fraction, so 5.0
                                        // is stored as "5", while 2.5 stays "2.5".
                                        if (it % 1.0 == 0.0) {
                                            it.toLong().toString()
                                        } else {
                                            it.toString()
                                        }
                                    },
                                    minRange = questionList.questionData?.minRange?.let {
                                        // Same formatting as maxRange, so 10.0 is stored as "10".
                                        if (it % 1.0 == 0.0) {
                                            it.toLong().toString()
                                        } else {
                                            it.toString()
                                        }
                                    },
                                    keyCorrectionType = questionList.questionData?.keyCorrectionType,
                                    keyCorrectionTypeId = questionList.questionData?.keyCorrectionTypeId,
                                    updatedAnswer = questionList.questionData?.updatedAnswer
                                )
                            )

                            Log.d("marksTest", "${questionList?.questionData?.marks}")

                            println("$question_counter" + "   ----------------")
                            println("${questionList?.questionData?.question?.questionText}" + "   ----------------")

                            // Correct answers get 1-based AnswerId indexes per question, the same
                            // key shape as the updated-answer rows. The original and updated keys
                            // for one question therefore share their position numbers.
                            correctAnswersList.let {
                                it?.forEachIndexed { index, correctAnswer ->
                                    correctAnswerEntity.add(
                                        CorrectAnswerEntity(
                                            id = AnswerId(
                                                index + 1,
                                                questionList?.questionData?.queId!!,
                                                studentTestId
                                            ),
                                            correctAnswer = correctAnswer
                                        )
                                    )
                                }
                            }

                            // Solution blocks keep their order as 1-based SolutionId indexes, with
                            // visibility and data copied as given.
                            questionList?.questionData?.question?.solution?.forEachIndexed { index, solution ->
                                solutionEntity.add(
                                    SolutionEntity(
                                        id = SolutionId(
                                            index + 1,
                                            questionList?.questionData?.queId!!,
                                            studentTestId
                                        ),
                                        isVisible = solution.isVisible,
                                        data = solution.data
                                    )
                                )
                            }


                            // Options use the same 1-based numbering as in getQuestion.
                            if (!questionList?.questionData?.question?.answerOptions.isNullOrEmpty()) {
                                questionList?.questionData?.question?.answerOptions?.forEachIndexed { index, answerOption ->

                                    optionEntity.add(
                                        OptionsEntity(
                                            id = OptionId(
                                                index + 1,
                                                questionList?.questionData?.queId!!,
                                                studentTestId
                                            ),
                                            option = answerOption.toString()
                                        )
                                    )
                                }
                            }
                        }
                    }
                    //subject Data Saving
                    testSubjectList.add(
                        TestSubjectsEntity(
                            testSubjectId = TestSubjectId(
                                subjectStructure?.subjectStructureId!!,
                                studentTestId = studentTestId,
                                scheduleId = scheduleTest.scheduleId
                            ),
                            subjectName = subjectStructure?.subjectName!!,
                            noOfQuestions = subjectStructure?.noOfQuestions!!,
                            maxMarks = if (subjectStructure?.maxMarks != null && subjectStructure.maxMarks?.isNotEmpty() == true && subjectStructure.maxMarks != "null") {
                                // maxMarks is parsed the same way as in getQuestion, with null,
                                // empty or "null" giving 0.
                                subjectStructure.maxMarks.toInt()
                            } else 0
                        )
                    )

                    //subject detail
                    subjectStructure?.sections?.forEach { section ->
                        section?.questionListDetails?.forEach { question ->
                            question?.questionData?.exam_toc_data?.let {
                                // A second pass over the same subject's questions. Each
                                // exam_toc_data entry becomes one detail row with chapter and
                                // topic names and the question's difficulty. subtopic is always
                                // null, and a question without toc data adds nothing.
                                it.forEach { tocData ->
                                    testSubjectDetailList.add(
                                        TestSubjectsDetailsEntity(
                                            queId = question?.questionData?.queId!!,
                                            topic = tocData.topic_name,
                                            subtopic = null,
                                            chapterName = tocData.chapter_name,
                                            difficultyLevel = question?.questionData?.difficulty_level
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Written in a fixed order once the whole walk is done, with no existence checks.
            // Repeated calls therefore rely on each DAO's handling of keys that already exist.
            correctAnswerDao.insertAll(correctAnswerEntity)
            updateAnswerDao.insertAll(updateAnswerEntity)
            optionDao.insertAll(optionEntity)
            solutionDao.insertAll(solutionEntity)

            testQuestionsDao.insertAll(testQuestionList)

            testSectionsDao.insertAll(mList)

            testSubjectsDao.insertAll(testSubjectList)
            // Topic detail rows go through the subjects DAO rather than a DAO of their own.
            testSubjectsDao.insertAllSubjectsDetails(testSubjectDetailList)

            return Resource.Success(response)

        } catch (e: IOException) {
            return Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            return Util.handleHttpException(e)
        } catch (e: Exception) {
            println("$question_counter" + "   ----------------")
            Log.e("errorrr", "erroe", e)
            return Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }


    /**
     * Merges parsed question rows into the stored ones for a student test. An incoming row is kept
     * only when a stored row with the same question_id exists and the incoming attemptedTime,
     * parsed with toLong(), is strictly greater. Incoming "30" against stored "20" is updated;
     * "20" against "20", or a question with no stored match, is dropped. A non-numeric
     * attemptedTime throws NumberFormatException to the caller.
     */
    private fun updateQuestionAttemptDetailsFromApiResponse(
        questionsEntities: List<QuestionDataEntity>, student_test_id: Int
    ) {

        Log.d("bulkUpdateCall", "called")
        // Stored rows are indexed by question_id; if two stored rows share an id, associateBy
        // keeps the last one.
        val questionEntitiesFromStudentTestId =
            testQuestionsDao.getTestAllQuestion(student_test_id).associateBy { it.question_id }

        val toUpdateQuestionEntities =
            questionsEntities.asSequence().map { question ->
                questionEntitiesFromStudentTestId[question.question_id]?.let { oldQuestion ->
                    Log.d("checkAttemptedTime","${question.attemptedTimeInMilliseconds}/${oldQuestion.attemptedTimeInMilliseconds}")
                    // A null attemptedTime on either side counts as 0, so an incoming positive
                    // time always beats a missing stored time.
                    if ((question.attemptedTime?.toLong() ?: 0L) > (oldQuestion.attemptedTime?.toLong() ?: 0L)) {
                        // the given attempt is newer than the stored one
                        question
                    } else {
                        // the stored attempt is at least as recent
                        null
                    }
                }
            }.filterNotNull().toList()

        Log.d("bulkUpdateCall1", "${toUpdateQuestionEntities.map { it.qNo }}")
        // Only the filtered rows are passed on, so rows with older or equal times stay as stored.
        testQuestionsDao.updateBulkQuestions(toUpdateQuestionEntities)
    }
}
