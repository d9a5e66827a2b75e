package com.pelrorex.common.utils

import java.io.IOException

/**
 * A failed API call; the message is the server's message or what went wrong. An IOException, so
 * that OkHttp hands it on from an interceptor to the caller.
 */
class ApiException(message: String) : IOException(message)
