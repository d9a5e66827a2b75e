/*
 * Callback function object for an optional Resource holding a SetRagResponseBody. It branches on
 * the resource's status and reaches the payload only on SUCCESS when data is non-null.
 */
package com.sellaro.doubt.aiservice

import com.sellaro.doubt.data.model.rag.SetRagResponseBody
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.Status

object SetRagAnswerHandler:(Resource<SetRagResponseBody>?) -> Unit {
    override operator fun invoke(optResponse: Resource<SetRagResponseBody>?) {
        // A null resource skips every branch.
        optResponse?.let { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { responseAction1 ->
                        responseAction1
                    }
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
                else -> {}
            }
        }
    }
}
