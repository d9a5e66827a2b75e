/*
 * Analytics labels sent with SearchEvents calls: the asset type of an opened result, or the
 * no-result marker.
 */
package apps.sellaro.lms.search

enum class SearchAssetResult(val value : String) {

    PelrorexVideos("self learn video"),
    PelrorexPractice("self learn practice test"),
    TopicSummaries("self learn topic summary"),
    MemoryCards("self learn memory card"),
    NoResultFound("no result found");
}
