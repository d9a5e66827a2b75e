/*
 * Describes one note; noteType must be given, and filesize may be null, unlike recordings.
 */
package apps.sellaro.lms.my_library

data class NotesDTO (
    var topic: String = "",
    var subject: String = "",
    var time: String = "",
    var floatvalue: Float? = null,
    var date: String = "",
    var filesize: String? = null,
    var duration: String = "",
    var noteType: String,
)
