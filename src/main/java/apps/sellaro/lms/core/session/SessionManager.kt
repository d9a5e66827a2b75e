/*
 * Declares storage for a session's auth token, login data and mobile number, each with save and
 * read.
 */
package apps.sellaro.lms.core.session

import javax.inject.Singleton

@Singleton
interface SessionManager {
    fun saveToken(token: String?)
    fun getToken(): String?

    fun getLoginData(): String?
    fun saveLoginData(data: String?)


    fun getMobileNo(): String
    fun saveMobileNo(mobileNo: String)


}
