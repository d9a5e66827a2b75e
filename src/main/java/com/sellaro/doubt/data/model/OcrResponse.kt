package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * What the OCR upload of a doubt's image returned; the doubt keeps the stored image's id.
 */
data class OcrResponse(
    @SerializedName("imageId")
    val imageId: Int? = null,
)
