package com.pelrorex.model.repository

import com.pelrorex.common.utils.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            // A successful response with no body, such as a 204, makes !! throw
            // NullPointerException instead of ApiException.
            return response.body()!!
        } else {
            var error = response.errorBody()?.string()
            var message  = StringBuilder()
            error?.let {
                try{
                    message.append(JSONObject(it).getString("message"))
                    if (message.isNullOrEmpty()) message.append(JSONObject(it).getString("error"))
                }catch (e: JSONException){ }
            }
            // The message is empty when the error body is absent, is not JSON, or has neither key.
            throw ApiException(message.toString())
        }
    }
}
