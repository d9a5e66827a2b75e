/*
 * Shows the privacy policy screen and logs one "privacy_policy_viewed" event to two analytics
 * sinks with the same user fields. onCreate sets the Compose content, which renders
 * PrivacyPolicyCompose and then runs a LaunchedEffect. That effect reads user data from a lazily
 * created UserDataViewModel and builds both a string map and a Bundle. It sends the map through
 * ILApplication.sendWEEvents and the Bundle through ILApplication.sendFirebaseAnalytics.
 */
package apps.sellaro.lms.ui.screens

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.utils.UserDataViewModel
import apps.sellaro.lms.utils.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class MainActivity : ComponentActivity() {
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var sessionId: String? = null
    /**
     * The view model is created on first access, inside the effect, and is scoped to this activity
     * through ViewModelProvider.
     */
    private val userDataViewModel by lazy { ViewModelProvider(this)[UserDataViewModel::class.java] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            firebaseAnalytics = Firebase.analytics
            PrivacyPolicyCompose()


            // Keying on Unit makes the events fire once, when the content first enters
            // composition, rather than on each recomposition.
            LaunchedEffect(Unit) {
                val userInfo: MutableMap<String, String?> = HashMap()
                userInfo["app_session_id"] = userDataViewModel.sessionId.toString()
                userInfo["user_id"] = userDataViewModel.userId.toString()
                userInfo["user_admission_id"] = userDataViewModel.userAdmissionNo
                userInfo["user_name"] = userDataViewModel.userName
                userInfo["app_name"] = Util.getAppName(applicationContext)
                // A null role or phone becomes an empty string here, so the map holds text for
                // both, while the admission number and name may still be null. feePaid true gives
                // "Paid".
                userInfo["user_role"] = userDataViewModel.userRoleType ?: ""
                userInfo["user_type"] = if (userDataViewModel.feePaid) "Paid" else "Unpaid"
                userInfo["file_link"] = ""
                userInfo["phone"] = userDataViewModel.mobileNo ?: ""
                ILApplication.sendWEEvents("privacy_policy_viewed", userInfo)

                val bundle = Bundle()
                bundle.putString("app_session_id", userDataViewModel.sessionId.toString())
                bundle.putString("user_id", userDataViewModel.userId.toString())
                bundle.putString("user_admission_id", userDataViewModel.userAdmissionNo)
                bundle.putString("user_name", userDataViewModel.userName)
                bundle.putString("app_name", Util.getAppName(applicationContext))
                bundle.putString("user_role", userDataViewModel.userRoleType ?: "")
                bundle.putString("user_type", if (userDataViewModel.feePaid) "Paid" else "Unpaid")
                bundle.putString("file_link", "")
                // Unlike the map, the Bundle gets the raw mobile number, which may be null.
                bundle.putString("phone", userDataViewModel.mobileNo)
                ILApplication.sendFirebaseAnalytics("privacy_policy_viewed", bundle)
            }

        }

    }



}
