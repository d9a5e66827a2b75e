package com.sellaro.doubt.utils.permission

class PermisionFactory private constructor() {

    fun createPermission(permission: String, requestCode: Int): Permission =
        Permission.Builder(permission).setRequestCode(requestCode).build()

    companion object {
        private val factory by lazy { PermisionFactory() }

        fun getInstance(): PermisionFactory = factory
    }
}

/**
 * The camera permission of the doubt screens, asked for with request code 100.
 */
fun createCameraPermission(): Permission =
    PermisionFactory.getInstance().createPermission(android.Manifest.permission.CAMERA, 100)
