/*
 * Mutable holder of exam, subject, chapter and topic ids and names, all defaulting to null.
 */
package apps.sellaro.lms.ui.screens

data class ExamTocData(
    var subject_id: String? = null,
    var topic_name: String? = null,
    var subject_name: String? = null,
    var chapter_name: String? = null,
    var topic_id: String? = null,
    var chapter_id: String? = null,
    var exam_name: String? = null,
    var exam_id: String? = null
)
