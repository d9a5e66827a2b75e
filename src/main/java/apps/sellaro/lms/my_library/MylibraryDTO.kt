/*
 * Builds fixed sample library data in memory: three recordings and three notes, each repeated into
 * eight-item lists and wrapped in one response for a single date. Nothing is read from outside, so
 * each call returns new objects with equal content.
 */
package apps.sellaro.lms.my_library

 fun dummyMylibraryRepose(): List<MylibraryResponse> {

    val record1 = ClassRecording(topic = "Basics of Algebra", subject = "Physics", filesize = "20 kb", time = "09:00 AM", duration = "20 mins", floatvalue =  0.8f, date =  "Mon, 28 July, 2021")
    val record2 = ClassRecording(topic = "Basics of Algebra [2/2]", subject =  "Chemistry", filesize =  "20 kb", time = "09:00 AM", duration = "20 mins", floatvalue =  1f, date =  "Mon, 28 July, 2021")
    val record3 = ClassRecording(topic = "Basics of Algebra", subject =  "Physics", filesize = "20 kb", time = "09:00 AM", duration = "20 mins", floatvalue =  0.3f, date =  "Mon, 28 July, 2021")

    // Entries are shared references: record1 sits at positions 0 and 3, record2 at 1, 4 and 6, and
    // record3 at 2, 5 and 7, so changing a var field on one entry changes its repeats too.
    val classRecordings = ArrayList<ClassRecording>()
    classRecordings.add(record1)
    classRecordings.add(record2)
    classRecordings.add(record3)
    classRecordings.add(record1)
    classRecordings.add(record2)
    classRecordings.add(record3)
    classRecordings.add(record2)
    classRecordings.add(record3)

    // Each note sets noteType, which NotesDTO requires because it has no default.
    val note1 = NotesDTO(topic = "Basics of Algebra", subject = "Physics", time = "09:00 AM", floatvalue =  0.8f, date =  "Mon, 28 July, 2021", duration = "20 mins", filesize = "20 kb", noteType = "VIDEO")
    val note2 = NotesDTO(topic = "Basics of Algebra", subject =  "Chemistry", time = "09:00 AM", floatvalue =  0.8f, date =  "Mon, 28 July, 2021", duration = "20 mins", filesize = "20 kb", noteType = "TEXT")
    val note3 = NotesDTO(topic = "Basics of Algebra", subject =  "Physics", time = "09:00 AM", floatvalue =  0.8f, date =  "Mon, 28 July, 2021", duration = "20 mins", filesize = "20 kb", noteType = "TEXT")

    // Notes follow the same order as recordings, so note2 and note3 appear three times each and
    // note1 twice.
    val notes = ArrayList<NotesDTO>()
    notes.add(note1)
    notes.add(note2)
    notes.add(note3)
    notes.add(note1)
    notes.add(note2)
    notes.add(note3)
    notes.add(note2)
    notes.add(note3)

    val response = MylibraryResponse(classRecording = classRecordings, notes = notes, date = "Mon, 28 July, 2021")

    // The list always has exactly one response.
    return  listOf(response)
}
