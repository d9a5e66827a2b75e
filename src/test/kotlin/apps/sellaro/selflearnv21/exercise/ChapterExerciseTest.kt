/*
 * Checks two exercise flows against the test backend. The first builds ExerciseViewModel on
 * answers that report no practice exam and nothing generated. It expects an error state after two
 * requests, one for the exam and one to generate questions for the stored subject and topic. The
 * second builds ExerciseAttemptViewModel on answers for saved responses, questions and progress.
 * It expects one progress update marked completed. Neither test fires an event, so subject 3,
 * chapter 34 and topic 77 are committed before each view model is built, because the load starts
 * without any further call.
 */
package apps.sellaro.selflearnv21.exercise

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.NewASMApi
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation.ExerciseAttemptViewModel
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.repo.ExerciseRepositoryImpl
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.ExerciseUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetPracticeUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetQuestionsUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.GetUserResponseDataUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.PelrorexCyotUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.SubmitExamUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.SubmitUserResponseUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.usecase.UpdateExerciseProgressUseCase
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.presentation.ExerciseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepositoryImpl
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 63: with no practice exam for the topic yet, the exercise asks for questions to be generated; none generated is an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterExerciseTest {
    @Test
    fun missingPracticeExamIsGeneratedForTheTopic() {
        // Two answers, for the two requests the test expects: first no practice exam, then nothing
        // generated.
        val backend = Backend(json("""{"status":false}"""), json("""{"isgenerated":false}"""))
        // The same preferences file that the session manager below is built on.
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
        // Committed before the view model exists, because the load that starts with it reads these
        // ids.
        prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").commit()
        val repository = ExerciseRepositoryImpl(backend.api(NewASMApi::class.java), backend.api(NewQbApi::class.java), backend.api(PelroRexApi::class.java))
        val vm = ExerciseViewModel(TopicAndVideoRepositoryImpl(backend.api(CMSApis::class.java), backend.api(PelroRexApi::class.java)),
            ExerciseUseCase(GetPracticeUseCase(repository), GetQuestionsUseCase(repository), GetUserResponseDataUseCase(repository),
                SubmitUserResponseUseCase(repository), PelrorexCyotUseCase(repository), SubmitExamUseCase(repository), UpdateExerciseProgressUseCase(repository)),
            prefs, SessionManagerImpl(prefs))
        // The error state follows the answer that reports no questions were generated.
        idleUntil { vm.exerciseState.value.isError }
        assertTrue(vm.exerciseState.value.isError)
        // backend.path() should be the practice-exam request, and takeRequest on the server gives
        // the request after it.
        assertEquals("/rules/getPracticeExam", backend.path())
        val generate = backend.server.takeRequest()
        val body = generate.body.readUtf8()
        assertEquals("/generatequestions/selflearncyot", generate.path)
        // Ids are sent as strings: subjectid 3 and topiccode 77, both from preferences. The
        // chapter id is not checked.
        assertTrue(body, body.contains(""""subjectid":"3"""") && body.contains(""""topiccode":"77""""))
    }

    /** A resumed attempt whose saved answers are all right reports the exercise completed (it was scored before they were merged). */
    @Test
    fun resumedAttemptWithRightAnswersIsCompleted() {
        // The saved response 11 for q1 equals its answer 11, which is also its only choice id.
        // That makes the attempt's one saved answer right, worth 4 marks.
        val sl = SelfLearn("/exam/getUserResponseData" to """[{"questionid":"q1","questionResponse":"11","questionStatus":"answered","questionIndex":"0"}]""",
            "/exam/questions" to """{"questions":{"subjects":[{"subject":"3","questions":[{"questionid":"q1","totalmarks":4,"questionanswer":["11"],"questionchoices":[{"choiceid":11}]}]}]}}""",
            "/api/pelrorex/updateExerciseProgress" to "true")
        // Committed before the view model is built, since it starts loading without an event.
        sl.prefs.edit().putString("subject_id", "3").putString("chapter_id", "34").putString("topic_id", "77").commit()
        // Combines sl.backend's NewASMApi with sl's own question-bank and Pelro Rex APIs.
        val repository = ExerciseRepositoryImpl(sl.backend.api(NewASMApi::class.java), sl.newQb, sl.pelroRex)
        val vm = ExerciseAttemptViewModel(ExerciseUseCase(GetPracticeUseCase(repository), GetQuestionsUseCase(repository), GetUserResponseDataUseCase(repository),
            SubmitUserResponseUseCase(repository), PelrorexCyotUseCase(repository), SubmitExamUseCase(repository), UpdateExerciseProgressUseCase(repository)),
            sl.feedback, sl.prefs, sl.session, SavedStateHandle())
        // Waits for the progress update's answer, whether it succeeded or not.
        idleUntil { vm.exerciseAttemptState.value.updateExerciseProgressIsSuccess != null }
        val progress = sl.requests().filter { it.path == "/api/pelrorex/updateExerciseProgress" }.map { it.body.readUtf8() }
        // Exactly one progress update; a second send would fail here.
        assertEquals(1, progress.size)
        // isCompleted is true only if the saved answers are merged into the attempt before it is
        // scored.
        assertTrue(progress[0], progress[0].contains(""""isCompleted":true"""))
    }
}
