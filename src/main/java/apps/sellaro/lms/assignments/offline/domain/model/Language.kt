/*
 * Gson-mapped language with nullable id and name; since every parameter has a default, Kotlin also
 * generates a no-argument constructor.
 */
package apps.sellaro.lms.assignments.offline.domain.model

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("languageID") var languageID: Int? = null,
    @SerializedName("languageName") var languageName: String? = null
)
