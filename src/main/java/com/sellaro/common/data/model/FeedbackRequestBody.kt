package com.sellaro.common.data.model

/**
 * Body of the live-class feedback call. The API layer only passes it through; no caller reads or sets a field of it.
 */
class FeedbackRequestBody
