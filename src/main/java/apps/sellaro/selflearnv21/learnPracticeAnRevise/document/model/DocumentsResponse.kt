/*
 * Gson model of the document-list reply, whose data field may be null or absent.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import com.google.gson.annotations.SerializedName

/**
 * The documents of a chapter.
 */
data class DocumentsResponse(
    @SerializedName("data") var data: ArrayList<Data>? = null
) {
    /**
     * Only documentId is non-null, defaulting to 0; every other field may be null.
     */
    data class Data(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("documentId") var documentId: Int = 0,
        @SerializedName("documentName") var documentName: String? = null,
        @SerializedName("attachedDocument") var attachedDocument: String? = null,
        @SerializedName("contentURL") var contentURL: String? = null,
        @SerializedName("type") var type: String? = null
    )
}
