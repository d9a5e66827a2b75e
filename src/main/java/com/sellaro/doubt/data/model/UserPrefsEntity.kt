package com.sellaro.doubt.data.model

/**
 * The stored preferences of the doubts user.
 */
class UserPrefsEntity
