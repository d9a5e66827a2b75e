/*
 * Builds the text-and-arrow label of a test card's action button from the test's list type,
 * completion flag and schedule entries. The first matching branch of the outer when wins. An
 * ONGOING test that is not completed is judged by its schedules, any completed test or COMPLETED
 * list type shows VIEW RESULTS, and everything else shows VIEW DETAILS.
 */
package apps.sellaro.lms.assessments.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.ui.theme.appFontFamily

internal class AllTestCardButtonLabel(
    private val testDTO: TestData,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        val actionLabel: String = when {
            // An ONGOING, uncompleted test with an empty schedule list falls to the inner else and
            // shows VIEW RESULTS.
            testDTO.testDetailsEntity.testListType == "ONGOING" && !testDTO.testDetailsEntity.testCompleted -> {
                when {
                    // With several schedules only attempt counts matter: if any schedule has
                    // attemptCount above zero the label is RESUME NOW, else ATTEMPT NOW, and
                    // scheduleCompleted is not consulted here.
                    testDTO.scheduleTestEntities.size > 1 -> {
                        when {
                            testDTO.scheduleTestEntities.isNotEmpty() -> {
                                when {
                                    testDTO.scheduleTestEntities.any { it.attemptCount > 0 } -> {
                                        "RESUME NOW"
                                    }

                                    else -> {
                                        "ATTEMPT NOW"
                                    }
                                }
                            }

                            else -> {
                                "ATTEMPT NOW"
                            }
                        }


                    }

                    // A single schedule is judged on its own state, and completion takes priority:
                    // attemptCount 2 with scheduleCompleted false gives RESUME NOW, while
                    // attemptCount 0 with scheduleCompleted true gives VIEW RESULTS.
                    testDTO.scheduleTestEntities.isNotEmpty() -> {
                        when {
                            testDTO.scheduleTestEntities[0].attemptCount > 0 -> {
                                if (testDTO.scheduleTestEntities[0].scheduleCompleted) {
                                    "VIEW RESULTS"
                                } else {
                                    "RESUME NOW"
                                }
                            }

                            else -> {
                                if (testDTO.scheduleTestEntities[0].scheduleCompleted) {
                                    "VIEW RESULTS"
                                } else {
                                    "ATTEMPT NOW"
                                }
                            }
                        }


                    }

                    else -> {
                        "VIEW RESULTS"
                    }
                }

            }

            // Reached for ONGOING only when testCompleted is true, so such tests also show VIEW
            // RESULTS.
            testDTO.testDetailsEntity.testListType == "COMPLETED" || testDTO.testDetailsEntity.testCompleted -> {
                "VIEW RESULTS"
            }

            else -> {
                "VIEW DETAILS"
            }
        }
        Text(
            text = actionLabel,
            color = Color(0xFF1E2A36),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_sharp_arrow_right),
            "Right icon",
            tint = Color(0xFF1E2A36)
        )
    }
}
