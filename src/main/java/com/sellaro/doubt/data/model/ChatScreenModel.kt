/*
 * Holds one record with sender fields, a message and a Firebase Timestamp; only type, text and
 * imagePath have defaults.
 */
package com.sellaro.doubt.data.model

import com.google.firebase.Timestamp

data class ChatScreenModel(
    val type: Int = 0,
    val context: String?,
    val message: String?,
    val senderId: String?,
    val senderName: String?,
    val text: String? = null,
    val timestamp: Timestamp?,
    val imagePath: String? = null
)
