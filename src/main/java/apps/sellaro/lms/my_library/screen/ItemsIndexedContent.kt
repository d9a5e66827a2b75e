package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.util.Log
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import apps.sellaro.lms.R
import apps.sellaro.lms.my_library.modal.LibraryData
import apps.sellaro.lms.utils.Util

class ItemsIndexedContent(
    private val items: List<LibraryData>,
    private val contextInlined: Context
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Draws a NoteCard for every presentation, then every video, then every document of each note
     * in items[index].
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C183@8439L26:LazyDsl.kt#428nma")
        // Change flags for the scope and index arguments
        var dirty = changed
        // Bits 0xe hold the change state of scope. When the caller leaves them unset, 4 means
        // changed and 2 means unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Bits 0x70 do the same for index: 32 means changed and 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the masked flags read unchanged for scope (2) and index (16) together
        // with the 128 bit, and the composer allows skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd sit behind the same check, so they must stay
            // paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                )
            }
            val item = items[index]

            // Null or empty notes draw nothing for this row.
            if (item.notes != null && item.notes.isNotEmpty()) {
                for (noteIndex in item.notes.indices) {
                    Log.d("notesSizeTest", "" + item.notes.size)
                    val icons = listOf(
                        R.drawable.ic_presentation,
                        R.drawable.ic_videoo,
                        R.drawable.ic_document
                    )
                    // Each section has its own replaceable group, so one section turning empty
                    // doesn't shift the slots of the next. Keys must stay distinct and start/end
                    // calls paired.
                    composer.startReplaceableGroup(-1318478518)
                    if (item.notes[noteIndex].presentations.size > 0) {
                        for (presentationIndex in item.notes[noteIndex].presentations.indices) {
                            val presentation = item.notes[noteIndex].presentations[presentationIndex]
                            // The subject falls back to "" when null, but video and document cards
                            // use templates, which show "null". subject[0] throws on an empty
                            // list.
                            NoteCard(
                                "${presentation.name}",
                                item.subject[0].subjectName?.toString() ?: "",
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
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1318476415)
                    if (item.notes[noteIndex].videos.size > 0) {
                        for (videoIndex in item.notes[noteIndex].videos.indices) {
                            val videos = item.notes[noteIndex].videos[videoIndex]
                            // Only video cards pass item.timeDuration. A null duration or name
                            // renders as the text "null".
                            NoteCard(
                                "${videos.name}",
                                "${item.subject[0].subjectName}",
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
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1318472309)
                    if (item.notes[noteIndex].documents.size > 0) {
                        for (documentIndex in item.notes[noteIndex].documents.indices) {
                            val documents = item.notes[noteIndex].documents[documentIndex]
                            NoteCard(
                                "${documents.name}",
                                "${item.subject[0].subjectName}",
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
                    composer.endReplaceableGroup()
                }
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
