package com.pelrorex.ui.subjects.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The stories (articulate and interactive pages) of a chapter. A story opens at storyURL with the
 * signed-cookie values policy, signature and keyPairId.
 */
data class ArticulationResponse(
    var data: List<Data>? = null,
) {
    @Parcelize
    data class Data(
        var storyId: Int? = null,
        var title: String? = null,
        var fileName: String = "",
        var storyType: String? = null,
        var storyURL: String? = null,
        var policy: String? = null,
        var signature: String? = null,
        var keyPairId: String? = null,
    ) : Parcelable
}
