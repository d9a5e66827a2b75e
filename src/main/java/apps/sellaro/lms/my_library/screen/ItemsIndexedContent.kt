/*
 * Renders one row of a lazy list by expanding the LibraryData at the given index into one NoteCard
 * for every presentation, video and document in all of its notes. Each card gets a click handler
 * from the sibling click classes, so a tap opens the web view, the PDF viewer or the video player.
 * The item list and the Context are fixed at construction. Each call reads only items[index] and
 * builds that row's cards.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.R
import apps.sellaro.lms.my_library.modal.LibraryData
import apps.sellaro.lms.utils.Util

class ItemsIndexedContent(
    private val items: List<LibraryData>,
    private val contextInlined: Context
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        run {
            // items[index] throws IndexOutOfBoundsException for an index outside the list.
            val item = items[index]

            // A null or empty notes list emits no cards for this row.
            if (item.notes != null && item.notes.isNotEmpty()) {
                for (noteIndex in item.notes.indices) {
                    // Logs the total note count once per pass of the loop, not the current note
                    // index.
                    Log.d("notesSizeTest", "" + item.notes.size)
                    // Icon order is fixed: index 0 is presentation, 1 is video, 2 is document. The
                    // branches below pick by these positions.
                    val icons = listOf(
                        R.drawable.ic_presentation,
                        R.drawable.ic_videoo,
                        R.drawable.ic_document
                    )
                    // For each note, cards are emitted in a fixed order: all presentations, then
                    // videos, then documents. For example, a note with 2 presentations and 1
                    // document yields three cards with the presentations first.
                    if (item.notes[noteIndex].presentations.size > 0) {
                        for (presentationIndex in item.notes[noteIndex].presentations.indices) {
                            // Size falls back to 0L when agoraResource or its size is null.
                            // createdAt falls back to "" before it is converted from the ISO UTC
                            // pattern to "hh:mm aaa", so a card shows only a time of day and no
                            // date.
                            val presentation = item.notes[noteIndex].presentations[presentationIndex]
                            // The subject falls back to "" when null, but video and document cards
                            // use templates, which show "null". An empty subject list is treated
                            // the same as a null subject name.
                            NoteCard(
                                "${presentation.name}",
                                item.subject.firstOrNull()?.subjectName?.toString() ?: "",
                                Util.formatFileSize(presentation.agoraResource?.size?.toLong() ?: 0L),
                                date = Util.convertDateFormat(
                                    item.notes[noteIndex].createdAt ?: "",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "hh:mm aaa"
                                ),
                                imageResource = icons[0],
                                onClick = NotesPresentationClick(contextInlined, presentation)
                            )
                        }
                    }
                    // Videos are the only kind given a fourth positional argument, the item's
                    // timeDuration. Because it passes through a string template, a null duration
                    // shows as "null".
                    if (item.notes[noteIndex].videos.size > 0) {
                        for (videoIndex in item.notes[noteIndex].videos.indices) {
                            val videos = item.notes[noteIndex].videos[videoIndex]
                            // The click handler gets the whole item as well as the video, because
                            // the player object it builds needs the item's classId, subject and
                            // time.
                            NoteCard(
                                "${videos.name}",
                                "${item.subject.firstOrNull()?.subjectName}",
                                Util.formatFileSize(
                                    videos.agoraResource?.size?.toLong() ?: 0L
                                ),
                                "${item.timeDuration}",
                                date = Util.convertDateFormat(
                                    item.notes[noteIndex].createdAt ?: "",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "hh:mm aaa"
                                ),
                                imageResource = icons[1],
                                onClick = NotesVideoClick(videos, item, contextInlined)
                            )
                        }
                    }
                    // Document cards carry no duration. Their handler chooses the PDF or web
                    // viewer from the document's src.
                    if (item.notes[noteIndex].documents.size > 0) {
                        for (documentIndex in item.notes[noteIndex].documents.indices) {
                            val documents = item.notes[noteIndex].documents[documentIndex]
                            NoteCard(
                                "${documents.name}",
                                "${item.subject.firstOrNull()?.subjectName}",
                                Util.formatFileSize(
                                    documents.agoraResource?.size?.toLong() ?: 0L
                                ),
                                date = Util.convertDateFormat(
                                    item.notes[noteIndex].createdAt ?: "",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "hh:mm aaa"
                                ),
                                imageResource = icons[2],
                                onClick = NotesDocumentClick(documents, contextInlined)
                            )
                        }
                    }
                }
            }
        }
    }
}
