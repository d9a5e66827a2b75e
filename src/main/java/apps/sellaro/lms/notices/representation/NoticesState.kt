/*
 * A loading flag plus optional notice data; the defaults describe an idle state with nothing
 * loaded.
 */
package apps.sellaro.lms.notices.representation

import apps.sellaro.lms.notices.model.NoticesResponse

data class NoticesState (
    val isLoading:Boolean = false,
    val noticeDetails: List<NoticesResponse>? = null,
    val notices: NoticesResponse? = null
)
