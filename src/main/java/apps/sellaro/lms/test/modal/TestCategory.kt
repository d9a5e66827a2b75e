/*
 * Maps a test category's id and name, both held as strings, from JSON.
 */
package apps.sellaro.lms.test.modal

import com.google.gson.annotations.SerializedName

data class TestCategory(

    @SerializedName("categoryId")
    var categoryId: String? = null,

    @SerializedName("category")
    var category: String? = null
)
