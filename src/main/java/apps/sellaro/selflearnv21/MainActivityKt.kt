/*
 * Holds fully qualified activity class names, and MainActivity uses its own as a broadcast action.
 */
@file:JvmName("MainActivityKt")

package apps.sellaro.selflearnv21

const val LMS_MAIN_ACTIVITY = "apps.sellaro.lms.MainActivity"

const val UNIFIED_SPLASH_NEW_ACTIVITY = "com.sellaro.learn.mainAppModule.ui.activity.SplashNewActivity"

const val PELROREX_TWO_ONE_MAIN_ACTIVITY = "apps.sellaro.selflearnv21.MainActivity"
