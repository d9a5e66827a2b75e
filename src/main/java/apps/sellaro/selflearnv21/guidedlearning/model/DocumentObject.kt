/*
 * Gson-mapped API reply carrying a status flag, a message and a nested Data with a document's
 * title and URL.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

import com.google.gson.annotations.SerializedName

/**
 * When built in code with no arguments, data starts as an empty Data, not null.
 */
data class DocumentObject (
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Data? = Data()
) {
    data class Data (
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("documentUrl")
        var documentUrl: String? = null
    )
}
