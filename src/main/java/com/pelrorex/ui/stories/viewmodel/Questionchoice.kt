/*
 * A parcelable answer choice whose parcel code @Parcelize generates.
 */
package com.pelrorex.ui.stories.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Questionchoice(
    var choiceid: Int?,
    var choicetext: String?,
    var isselected: Boolean?
) : Parcelable
