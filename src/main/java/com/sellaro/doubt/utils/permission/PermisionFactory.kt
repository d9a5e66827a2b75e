package com.sellaro.doubt.utils.permission

class PermisionFactory private constructor() {

    fun createPermission(permission: String, requestCode: Int): Permission =
        Permission.Builder(permission).setRequestCode(requestCode).build()

    companion object {
        private val factory by lazy { PermisionFactory() }

        fun getInstance(): PermisionFactory = factory
    }
}
