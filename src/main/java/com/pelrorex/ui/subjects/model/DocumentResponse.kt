package com.pelrorex.ui.subjects.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The documents (PDFs) of a chapter; contentURL is the file that PDFViewActivity opens.
 */
data class DocumentResponse(
    var data: List<Data>? = null,
) {
    @Parcelize
    data class Data(
        var documentId: Int? = null,
        var title: String? = null,
        var thumbnailURL: String? = null,
        var contentURL: String? = null,
    ) : Parcelable
}
