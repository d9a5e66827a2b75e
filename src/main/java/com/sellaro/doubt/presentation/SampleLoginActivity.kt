/*
 * Signs in through LoginViewModel and, on success, starts the doubts screen for that user. On
 * success it writes the access token into both Retrofit builders, saves a UserInfo to
 * DoubtSessionManager and then starts DoubtsMainActivity, which reads that session. The progress
 * button stays in its loading state until an error or a network error re-enables it.
 */
package com.sellaro.doubt.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.LoginRequest
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder
import com.sellaro.doubt.ui.base.LoginViewModelFactory
import com.sellaro.doubt.ui.viewmodel.LoginViewModel
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.progressbutton.ProgressButton
import com.sellaro.doubt.utils.session.DoubtSessionManager
import com.sellaro.doubt.utils.session.GradeInfo
import com.sellaro.doubt.utils.session.UserInfo
import com.sellaro.doubt.utils.showToast

class SampleLoginActivity : AppCompatActivity() {
    /**
     * The factory runs on first access and wires the view model to the UAM API service.
     */
    private val viewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(ApiHelper(com.sellaro.doubt.data.api.RetrofitBuilder.createUAMApiService(this)))
    }
    /**
     * Assigned in onCreate; login and the observer both use it, so it must be set before either
     * runs.
     */
    lateinit var mLogin:ProgressButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample_login)
        mLogin=findViewById(R.id.btnLogin)
    }

    override fun onResume() {
        super.onResume()
        if(!DoubtsSharedPreference.enableScreenShareFromFirebase())
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
    }
    /**
     * Each call observes a new LiveData from login(body), so every tap adds another observer.
     */
    private fun setLoginObserver(body: LoginRequest) {
        viewModel.login(body).observe(this) {
            // Null emissions are ignored, and statuses other than the three handled, such as
            // loading, fall through to else.
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // When data is null on success nothing happens and the button keeps
                        // loading.
                        resource.data?.let { userObject ->
                            RetrofitBuilder.token = userObject.accessToken
                            com.sellaro.doubt.data.api.RetrofitBuilder.mStaticToken=userObject.accessToken
                            AIRetrofitBuilder.mStaticToken = userObject.accessToken
                            AIRetrofitBuilder.token = userObject.accessToken
                            // With no grade, the grade id text becomes "null" and the numeric id
                            // falls back to 1. Absent names stay null.
                            val info = UserInfo(userObject.phoneNumber, userObject.isdCode,
                                userObject.accessToken, userObject.userDto.userId, userObject.userDto.admissionNumber,
                                userObject.userDto.firstName, userObject.userDto.lastName,
                                GradeInfo(userObject.userDto.grade?.name, userObject.userDto.grade?.gradeId.toString(),
                                    (userObject.userDto.grade?.gradeId ?: 1)), userObject.userDto.tenantId, "")
                            // Must be saved before startActivity, because DoubtsMainActivity reads
                            // the user from the session in onCreate.
                            DoubtSessionManager.getInstance(this).userInfo = info
                            val intent= Intent(this, DoubtsMainActivity::class.java)
                            // putExtra with an object compiles only if UserInfo is Parcelable or
                            // Serializable.
                            intent.putExtra("user_info",info)
                            startActivity(intent)
                            // Finishing removes this screen from the back stack, so back from the
                            // main screen does not return here.
                            finish()
                        }
                    }
                    Status.ERROR -> {
                        // Re-enabled so the user can retry; a missing message shows as the text
                        // "null".
                        mLogin.enable()
                        showToast(this, resource.message.toString())
                    }
                    Status.NETWORK_ERROR -> {
                        mLogin.enable()
                        showToast(this,getString(R.string.no_internet))
                    }
                    else -> {}
                }
            }
        }
    }
    /**
     * The View parameter lets this method serve as a click handler; the loading state is shown
     * before the request is sent.
     */
    fun login(view: View) {
        mLogin.loading()
        mLogin.setLoadingText("Please Wait...")
        // The request is built from constant values, not from anything entered on screen.
        val body = LoginRequest(uid = "demo_user", password = "YOUR_PASSWORD")
        setLoginObserver(body)
    }
}
