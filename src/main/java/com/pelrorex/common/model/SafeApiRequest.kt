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
                    message.append(JSONObject(it).getString("message"))
                    // getString throws if "message" is missing, so "error" is read only when
                    // "message" exists but is empty.
                    if (message.isEmpty())
                        message.append(JSONObject(it).getString("error"))
                } catch (e: JSONException) {
                    // Unparsable error body: whatever was collected so far is used
                }

            }
            throw ApiException(message.toString())
        }
    }
}
