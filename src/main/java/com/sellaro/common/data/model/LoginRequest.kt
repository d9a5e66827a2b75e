package com.sellaro.common.data.model

/**
 * Body of the login and update-password calls. The API layer only passes it through; no caller reads or sets a field of it.
 */
class LoginRequest
