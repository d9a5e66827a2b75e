/*
 * Sign-up reply made of two required flags: whether the user already existed and whether the
 * profile is complete.
 */
package com.sellaro.common.data.model

import com.google.gson.annotations.SerializedName

data class SignUpResponse(@SerializedName("existingUser") val existingUser: Boolean,
                          @SerializedName("profileCompleted") val profileCompleted:Boolean)
