package com.sellaro.common.data.model.subscription

/**
 * One entry of the FAQ list. The API layer only passes it through; no caller reads a field of it.
 */
class FaqsResponse
