/*
 * Gson-mapped banner ordering for one grade and exam; when order_of_banners is absent, the list
 * defaults to 1 through 5.
 */
package apps.sellaro.lms.homepage.domain.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class WidgetOrderResponse(
    @SerializedName("grade_id")
    var grade_id: Int? = null,
    @SerializedName("exam_id")
    var exam_id : Int? = null,
    @SerializedName("order_of_banners")
    var order_of_banners: ArrayList<Int> = arrayListOf(1,2,3,4,5)
)
