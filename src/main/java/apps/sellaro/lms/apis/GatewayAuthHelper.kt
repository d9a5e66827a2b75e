/*
 * Supplies the fixed tenant, product and platform values that every GatewayApi call uses as
 * default headers.
 */
package apps.sellaro.lms.apis

import android.content.SharedPreferences

object GatewayAuthHelper {
    var sharedPreferencesInstance: SharedPreferences? = null

    fun getTenantId():Int{
        return 2
    }

    fun getProductId():Int{
        return 200
    }

    fun getPlatform():String{
        return "android"
    }
}
