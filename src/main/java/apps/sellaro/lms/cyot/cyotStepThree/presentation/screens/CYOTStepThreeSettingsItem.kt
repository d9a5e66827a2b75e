/*
 * Builds a lazy-list item that, while the shared flag is true, animates in two multi-select
 * groups: one for difficulty levels and one for question types. The selected ids live in
 * remembered arrays inside the animated content. Every toggle replaces an array and pushes it to
 * the view model. Once the hidden section has finished animating out it leaves composition, so
 * showing it again recreates the state and reselects everything.
 */
package apps.sellaro.lms.cyot.cyotStepThree.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.presentation.CyotStepThreeViewModel

fun CYOTStepThreeSettingsItem(
    scope: ColumnScope,
    isShowSettingClicked: MutableState<Boolean>,
    response: CYOTStepThreeResponse,
    model: CyotStepThreeViewModel
): @Composable LazyItemScope.() -> Unit = {
    scope.AnimatedVisibility(visible = isShowSettingClicked.value) {
        // Each array starts empty and is filled by the first-composition block below before the
        // groups read it.
        val difficultyState = remember { mutableStateOf(arrayOf<String>()) }
        val questionTypeState = remember { mutableStateOf(arrayOf<String>()) }
        // The flag is cleared as soon as the block starts, so later recompositions do not repeat
        // the select-all step.
        val needsInit = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // On first composition, select every difficulty level and question type
            if (needsInit.value) {
                needsInit.value = false
                // Each id is appended to a new array, so levels with ids "1" and "2" give ["1",
                // "2"]; a null id throws here.
                response.difficultyLevels.forEach { difficultyState.value = difficultyState.value + it.id!! }
                // The view model is told at once, so it holds the full selection before the user
                // changes anything.
                model.setDifficultyLevel(difficultyState.value)
                response.questionsTypes.forEach { questionTypeState.value = questionTypeState.value + it.id!! }
                model.setQuestionType(questionTypeState.value)
            }

            BodySettingsContent(
                modifier = Modifier,
                question = "Difficulty Level",
                response = response.difficultyLevels,
                responseState = difficultyState.value,
                onToggle = {
                    if (!difficultyState.value.contains(it)) {
                        // Adding the id builds a new array; arrays compare by reference, so the
                        // state always counts this as a change and recomposes.
                        difficultyState.value = difficultyState.value + it
                    } else {
                        // The filter drops every copy of the id, not just the first.
                        difficultyState.value = difficultyState.value.filter { v -> v != it }
                            .toTypedArray()
                    }

                    model.setDifficultyLevel(difficultyState.value)
                },
            )

            Spacer(modifier = Modifier.heightIn(min = 12.dp))

            // This group follows the same toggle-then-push pattern, but on the question-type array
            // and setter.
            BodySettingsContent(
                modifier = Modifier,
                question = "Questions Type",
                response = response.questionsTypes,
                responseState = questionTypeState.value,
                onToggle = {
                    if (!questionTypeState.value.contains(it)) {
                        questionTypeState.value = questionTypeState.value + it
                    } else {
                        questionTypeState.value = questionTypeState.value.filter { v -> v != it }
                            .toTypedArray()
                    }

                    model.setQuestionType(questionTypeState.value)
                },
            )
        }
    }
}
