/*
 * Runs as a coroutine background job that turns an integer rewardId from its input data into a
 * SaveCoinsRequest and sends it through OMSServicesRepository. On each run doWork builds a new API
 * service and repository and looks up the request body in a fixed table keyed by ids 1 to 18. It
 * then builds a Bearer authorization header from RetrofitBuilder.token, or from the access token
 * in SecureSharedPreference when that is empty. The request body is built before the header, so an
 * id outside the table throws before any token is read.
 */
package com.sellaro.common.workmanager

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.sellaro.common.data.api.ApiHelper
import com.sellaro.common.data.api.OMSServicesRepository
import com.sellaro.common.data.api.RetrofitBuilder
import com.sellaro.common.data.model.coins.SaveCoinsRequest
import com.sellaro.common.utils.SecureSharedPreference

/**
 * Holds no fields, and each run rebuilds everything it needs from inputData and shared singletons.
 */
class CoinsWorkManager(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context,workerParams) {

    override suspend fun doWork(): Result {

        // A missing key yields the default 0, which no branch of the lookup table handles.
        val rewardId = inputData.getInt("rewardId", 0)

        val apiInterface = RetrofitBuilder.createOMSApiService(null)
        val saveCoinsRepository = OMSServicesRepository(ApiHelper(apiInterface))

        val reqBody = getCoinsRequestBasedOnRewardId(rewardId)
        val token = getAuthorizationToken()

        // The call's result is not inspected here: whenever this call returns normally the worker
        // reports success, and an exception from it propagates out of doWork.
        saveCoinsRepository.saveCoinsHistory(reqBody, token)

        return Result.success()
    }

    private fun getAuthorizationToken(): String {
        var authorization = "Bearer "
        // Read once into a local so that the empty check and the append see the same value.
        val token: String = RetrofitBuilder.token
        // Fall back to the stored login token when no token is set on the builder
        if (token.isEmpty()) {
            // With no stored login data or a null accessToken, the safe call yields null and
            // string concatenation appends the text null after the prefix.
            authorization += SecureSharedPreference.getLoginData()?.accessToken
        } else {
            authorization += token
        }

        return authorization
    }

    /**
     * Maps each id from 1 to 18 to a request whose second argument is the id itself and whose
     * third is always earn, so only the first argument and the full or partial flag differ between
     * ids. Each branch reads the user id from stored login data, and it is null when none is
     * stored.
     */
    private fun getCoinsRequestBasedOnRewardId(rewardId : Int): SaveCoinsRequest {
        // Stays uninitialized for unknown reward ids, so reading it then throws
        lateinit var reqBody: SaveCoinsRequest

        // Example: rewardId 4 builds SaveCoinsRequest(10, 4, earn, partial, userId), while
        // rewardId 3 builds (20, 3, earn, full, userId).
        when(rewardId){
            1 -> {
                reqBody = SaveCoinsRequest(
                    100,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            2 -> {
                reqBody = SaveCoinsRequest(
                    5,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            3 -> {
                reqBody = SaveCoinsRequest(
                    20,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            // Ids 4, 6, 8, 10, 12 and 17 use partial, and every other listed id uses full.
            4 -> {
                reqBody = SaveCoinsRequest(
                    10,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            5 -> {
                reqBody = SaveCoinsRequest(
                    20,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            6 -> {
                reqBody = SaveCoinsRequest(
                    10,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            7 -> {
                reqBody = SaveCoinsRequest(
                    40,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            8 -> {
                reqBody = SaveCoinsRequest(
                    20,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            9 -> {
                reqBody = SaveCoinsRequest(
                    100,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            10 -> {
                reqBody = SaveCoinsRequest(
                    50,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            11 -> {
                reqBody = SaveCoinsRequest(
                    150,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            12 -> {
                reqBody = SaveCoinsRequest(
                    75,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            13 -> {
                reqBody = SaveCoinsRequest(
                    10,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            14 -> {
                reqBody = SaveCoinsRequest(
                    20,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            15 -> {
                reqBody = SaveCoinsRequest(
                    20,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            16 -> {
                reqBody = SaveCoinsRequest(
                    100,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            // This is the largest first argument in the table at 500, while ids 1, 9, 16 and 18
            // share 100.
            17 -> {
                reqBody = SaveCoinsRequest(
                    500,
                    rewardId,
                    "earn",
                    "partial",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            18 -> {
                reqBody = SaveCoinsRequest(
                    100,
                    rewardId,
                    "earn",
                    "full",
                    SecureSharedPreference.getLoginData()?.userDto?.userId
                )
            }
            else -> {
            }
        }

        // Returns a new request on each call, and nothing is cached between runs.
        return reqBody
    }
}
