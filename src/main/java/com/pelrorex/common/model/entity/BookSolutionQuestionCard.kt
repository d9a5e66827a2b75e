/*
 * Parcelable Stories item that carries a question's position, a size and whether it has been
 * submitted.
 */
package com.pelrorex.common.model.entity

import apps.sellaro.selflearnv21.video.model.Stories
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookSolutionQuestionCard(var index: Int, var size: Int, var isSubmitted: Boolean = false) :
    Stories(), Parcelable
