@file:JvmName("SubjectTextColor")

package apps.sellaro.selflearnv21.utils

import androidx.compose.ui.graphics.Color
import apps.sellaro.selflearnv21.R
import java.util.Locale

/**
 * The text colour of a subject, the same colours the guided-learning header uses; XI and XII share
 * the plain subject's colour, and unknown subjects get the maths colour.
 */
fun subjectTextColor(subjectName: String?): Color = when (subjectName?.trim()?.uppercase(Locale.ROOT)) {
    "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> Color(0xFFBE5E22)
    "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> Color(0xFFBE3F54)
    "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> Color(0xFF578A43)
    "BOTANY", "BOTANY XI", "BOTANY XII" -> Color(0xFF106446)
    "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> Color(0xFF663D29)
    else -> Color(0xFF136884)
}

@JvmName("subjectTextColorOf")
fun String.subjectTextColor(): Color = subjectTextColor(this)

/**
 * The name of the subject with this id, from the subject list the app keeps (in memory, else in the
 * self-learn preferences); "" when the id is not in it.
 */
fun convertSubIdToSubName(subjectId: Int): String =
    (DataHolder.subjectList ?: SLSharedPreference.getInstance()?.let { DataHolder.getSubjectList(it) })
        ?.firstOrNull { it.nodeId == subjectId }?.nodeName ?: ""

/** Thumbnail of a subject's topic summary card. */
fun subIdSummaryThumbnail(subjectId: Int): Int = R.drawable.ic_topic_summary_image
