/*
 * A Parcelable page holding an image link, a title and a link.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Page(var imageLink: String, var title: String, var link: String) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
