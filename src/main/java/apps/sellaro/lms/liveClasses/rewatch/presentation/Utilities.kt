/*
 * Stateless helpers: one builds an app name and version label from the package manager, and the
 * others format a count of seconds as text.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.pm.PackageInfoCompat

import apps.sellaro.lms.R

object Utilities {


    /**
     * Gives "<app name> v<versionName>.<versionCode>", for example versionName 1.2 and code 5 give
     * "v1.2.5". The long version code is cut to Int. If the package lookup fails, the code becomes
     * 0 and versionName may stay empty.
     */
    fun getBuildDetails(context: Context): String {
        var versionName = ""
        var versionCode: Int
        val appName: String = context.resources.getString(R.string.app_name)
        try {
            versionName = context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName
            versionCode = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
            ).toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            versionCode = 0
            e.printStackTrace()
        }
        return "$appName v$versionName.$versionCode"
    }

    /**
     * Example: 125 gives "2 mins 05 sec", because the remainder 5 is below 10 and gets a leading
     * zero, while 130 gives "2 mins 10 sec".
     */
    @JvmStatic
    fun convertSecToMin(time: Long): String = if (time % 60 < 10) (time / 60).toString() + " mins 0" + time % 60 + " sec"
    else (time / 60).toString() + " mins " + time % 60 + " sec"

    /**
     * Returns only the leftover seconds with no padding, so 125 gives "5".
     */
    @JvmStatic
    fun convertSec(time: Long): String = (time % 60).toString()


}
