/*
 * A flashcard record that extends Stories and can be passed as a Parcelable; @Parcelize generates
 * the Parcel code, and every field has a default, so an empty instance can be built.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcelable
import apps.sellaro.selflearnv21.video.model.Stories
import kotlinx.parcelize.Parcelize

@Parcelize
data class Flashcard(
    var description: String? = null,
    var flashCardId: Int = 0,
    var titleMedia: String? = null,
    var chapterId: Int = 0,
    var flashCardDeckId: Int=0,
    var image: String? = null,
    var seqNumber: Int? = null,
    var subtopicName: String? = null,
    var title: String? = null,
    var summary:String? = null
) : Stories(), Parcelable
