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
                    message.append(JSONObject(it).optString("message"))
                    if (message.isNullOrEmpty()) message.append(JSONObject(it).getString("error"))
                }catch (e: JSONException){ if (message.isEmpty()) message.append(it) }
            }
            // A body that is not JSON, or has neither key, is used as it is; the message is empty
            // only when the error body is absent or empty.
            throw ApiException(message.toString())
        }
    }
}
