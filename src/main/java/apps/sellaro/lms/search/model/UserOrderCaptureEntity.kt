/*
 * Holds three non-null Long ids as one immutable data-class value.
 */
package apps.sellaro.lms.search.model

data class UserOrderCaptureEntity(
        val id: Long,
        val orderId: Long,
        val captureDetailId: Long,

        )
