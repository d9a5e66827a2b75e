/*
 * Parcelable Stories item that carries a single integer argument.
 */
package com.pelrorex.common.model.entity

import apps.sellaro.selflearnv21.video.model.Stories
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyCard(var args: Int) : Stories(), Parcelable
