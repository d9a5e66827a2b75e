/*
 * Holds one suggestion as plain text in a single immutable field.
 */
package com.sellaro.doubt.presentation.aiservice.model

data class AiSuggestion(val suggestionText: String)
