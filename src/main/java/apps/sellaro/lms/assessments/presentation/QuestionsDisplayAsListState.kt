/*
 * Returns a Boolean flag that starts as false and is remembered across recompositions. Each call
 * site keeps its own separate flag.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
private fun QuestionsDisplayAsListState(): MutableState<Boolean> =
    remember {
        mutableStateOf(value = false)
    }
