/*
 * Groups compile-time constants naming a sync channel, its description, a notification id and a
 * channel id.
 */
package apps.sellaro.lms.utils

object TestResponsesSyncConstants {

    const val CHANNEL_NAME = "test_responses_sync_channel"
    const val CHANNEL_DESCRIPTION = "Your un-submitted test has been submitted successfully"
    const val NOTIFICATION_ID = 1002
    const val CHANNEL_ID = "2"
}
