package com.pelrorex.common.model

import com.pelrorex.common.utils.ApiException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

abstract class SafeApiRequest {
    /**
     * Returns the body of a 2xx response; otherwise throws ApiException with the server's message.
     */
    suspend fun <T : Any> apiRequest(
        call: suspend () -> Response<T>
    ): T {

        val response = call.invoke()
        if (response.isSuccessful) {
            // A successful response without a body, such as 204, throws NullPointerException here.
            return response.body()!!
        } else {
            val error = response.errorBody()?.string()
            val message = StringBuilder()
            error?.let {
                try {
                    message.append(JSONObject(it).optString("message"))
                    // "error" is read when "message" is missing or empty.
                    if (message.isEmpty())
                        message.append(JSONObject(it).getString("error"))
                } catch (e: JSONException) {
                    // Unparsable error body: the raw body text is used if nothing was collected
                    if (message.isEmpty())
                        message.append(it)
                }

            }
            throw ApiException(message.toString())
        }
    }
}
