/*
 * Holds one class recording's display fields as text, plus an optional float value.
 */
package apps.sellaro.lms.my_library

data class ClassRecording(
    var topic: String = "",
    var subject: String = "",
    var filesize: String = "",
    var time: String = "",
    var duration: String = "",
    var floatvalue: Float? = null,
    var date: String = "",
)
