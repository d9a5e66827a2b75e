package com.sellaro.doubt.utils.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * One runtime permission and the request code its answer comes back with.
 * Results: 0 granted, 1 a rationale should be shown first, 2 denied for good
 * ("never ask again"), 3 the system prompt has been requested.
 */
class Permission private constructor(val permission: String, val requestCode: Int) {

    class Result(val result: Int)

    /**
     * Granted gives 0 and a needed rationale 1; otherwise the system prompt is requested (3).
     */
    fun check(fragment: Fragment): Result {
        val granted = ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED
        return when {
            granted -> Result(GRANTED)
            fragment.shouldShowRequestPermissionRationale(permission) -> Result(RATIONALE)
            else -> {
                request(fragment)
                Result(REQUESTED)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun request(fragment: Fragment) {
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    /**
     * Reads the answer to request(): 0 granted, 1 denied, 2 denied with "never ask again".
     */
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, grantResults: IntArray): Result {
        if (requestCode != this.requestCode) return Result(DENIED)
        return when {
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> Result(GRANTED)
            fragment.shouldShowRequestPermissionRationale(permission) -> Result(DENIED)
            else -> Result(NEVER_ASK)
        }
    }

    class Builder(private val permission: String) {
        private var requestCode = 0

        fun setRequestCode(requestCode: Int): Builder {
            this.requestCode = requestCode
            return this
        }

        fun build(): Permission = Permission(permission, requestCode)
    }

    companion object {
        const val GRANTED = 0
        const val RATIONALE = 1
        const val DENIED = 1
        const val NEVER_ASK = 2
        const val REQUESTED = 3
    }
}
