/*
 * Builds a new camera Permission on every invoke, with request code 100 set through the builder
 * before build.
 */
package com.sellaro.doubt.presentation.fragment

import android.Manifest
import com.sellaro.doubt.utils.permission.Permission
import kotlin.jvm.internal.Lambda

internal class NewChatFragmentCameraPermission : Lambda<Permission>(0), () -> Permission {

    override fun invoke(): Permission {
        return Permission.Builder(Manifest.permission.CAMERA).setRequestCode(100).build()
    }
}
