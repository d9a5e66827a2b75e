/*
 * Response holding AutomatedMessage items and a success flag, read under the property names.
 */
package com.sellaro.doubt.data.model

data class GetAutomatedMessagesResponse(
    val automatedMessages: List<AutomatedMessage>,
    val success: Boolean
)
