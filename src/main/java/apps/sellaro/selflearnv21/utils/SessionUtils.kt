@file:JvmName("SessionUtils")

package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.session.SessionManager
import com.google.gson.Gson

/**
 * The user of the login data that the session stores as OtpResponse JSON; null when none is stored.
 */
fun getUserDto(sessionManager: SessionManager): UserDto? {
    val loginData = sessionManager.getLoginData()
    return if (loginData.isNullOrEmpty()) null else Gson().fromJson(loginData, OtpResponse::class.java)?.userDto
}

@JvmName("userDtoOf")
fun SessionManager.getUserDto(): UserDto? = getUserDto(this)

/** The tenant id sent in the "tenantId" fields. */
fun SessionManager.xTenant(): Int? = getUserDto()?.tenantId

fun slSubTenantId(sessionManager: SessionManager): Int = sessionManager.getUserDto()?.subTenant ?: 0

@JvmName("slSubTenantIdOf")
fun SessionManager.slSubTenantId(): Int = slSubTenantId(this)

fun cmsExamId(sessionManager: SessionManager): Int = sessionManager.getCmsExamId()

@JvmName("cmsExamIdOf")
fun SessionManager.cmsExamId(): Int = getCmsExamId()

fun SessionManager.cmsGradeId(): Int = getCmsGradeId()

val SessionManager.tokenFromPrefs: String? get() = getTokenFromPrefs()
