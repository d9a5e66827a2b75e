/*
 * Groups one date's recordings and notes; both lists default to empty.
 */
package apps.sellaro.lms.my_library

data class MylibraryResponse(
   var classRecording: ArrayList<ClassRecording> = ArrayList(),
   var notes: ArrayList<NotesDTO> = ArrayList(),
   val date:  String
)
