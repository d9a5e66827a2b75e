package com.sellaro.common.data.model

/**
 * One tutor of the tutor list. The API layer only passes it through; no caller reads or sets a field of it.
 */
class TutorsData
