/*
 * Three live class states: live, recorded and missed.
 */
package apps.sellaro.lms.search

enum class SearchLiveClassStatus {
    LIVE,
    RECORDED,
    MISSED
}
