@file:JvmName("MainActivityKt")

package apps.infinitylearn.selflearnv21

const val LMS_MAIN_ACTIVITY = "apps.infinitylearn.lms.MainActivity"

const val UNIFIED_SPLASH_NEW_ACTIVITY = "com.sellaro.learn.mainAppModule.ui.activity.SplashNewActivity"

/**
 * This is also the broadcast action that makes MainActivity finish itself.
 */
const val PELROREX_TWO_ONE_MAIN_ACTIVITY = "apps.infinitylearn.selflearnv21.MainActivity"
