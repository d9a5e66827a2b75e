/*
 * Click action for the practice-end screen. In guided learning it closes the host activity;
 * otherwise it stores the next topic's ids in shared preferences and opens the practice splash
 * screen. The practice data is read through Ref.ObjectRef when the action runs, so it reflects the
 * holder's value at click time.
 */
package apps.sellaro.selflearnv21.screens

import android.app.Activity

import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQueEndViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import kotlin.jvm.internal.Ref

internal class PracticeEndNavigateAction(private val model: PracticeQueEndViewModel, private val activity: Activity?, private val practiceData: Ref.ObjectRef<PracticeData?>, private val controller: NavController) : Function0<Unit> {

    override fun invoke() {
        // Same string test as the button label, so the label's wording and this action agree.
        if(model.from=="guidedLearning")
        {
            // With a null activity this branch does nothing.
            activity?.finish()
        }
        else{
            // Seed the practice preferences for the next topic before opening the practice splash
            SLSharedPreference.setKeyValuePair(
                Pair("subject_id", (practiceData.element?.subjectId ?: 0).toString()),
                Pair("chapter_id", model.chapterId),
                Pair("chapter_name", "chapterName"),
                Pair("topic_id", (practiceData.element?.topicId ?: 0).toString()),
                Pair("topic_name", (practiceData.element?.topicName ?: 0).toString()),
                Pair("levelsInProgress", "0"),
                Pair("subtopicCount", (practiceData.element?.subtopicCount?:"0")
                    .toString()),
                Pair("currentLevelCorrectQue", "0"),
                Pair("FROM","")

            )

            SLSharedPreference.setFromSearch(false)
            // Runs only after every preference value above has been written.
            controller.navigate(route = Screen.PracticeSplashScreenObject.route)
        }

    }
}
