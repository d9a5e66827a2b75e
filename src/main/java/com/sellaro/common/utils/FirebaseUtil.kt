/*
 * Builds a banner key from the selected course, for example "Class 10" becomes "class_10".
 */
package com.sellaro.common.utils

object FirebaseUtil {

    fun getRemoteBannerUrl(type: String): String {
        var course = SecureSharedPreference.getSelectedCourse().lowercase()
        course = course.replace(" ", "_")
        return String.format("$course")
    }
}
