package com.sellaro.doubt.data.viewmodels

import com.sellaro.doubt.data.api.RetrofitBuilder

/**
 * Read on every access. An absent static token gives an empty string, never null.
 */
val accessToken: String get() = RetrofitBuilder.mStaticToken ?: ""
