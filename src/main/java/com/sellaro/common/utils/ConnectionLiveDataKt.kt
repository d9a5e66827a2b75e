/*
 * Declares a file-level log tag, exposed to Java as ConnectionLiveDataKt.
 */
@file:JvmName("ConnectionLiveDataKt")

package com.sellaro.common.utils

const val TAG = "ConnectionManager"
