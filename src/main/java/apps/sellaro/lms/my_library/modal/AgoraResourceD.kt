/*
 * Gson-mapped record that carries only the error text of a resource response.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class AgoraResourceD(

    @SerializedName("error")
    var error: String? = null
)
