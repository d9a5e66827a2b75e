/*
 * Opens the doubts screen for the user stored in DoubtSessionManager, which SampleLoginActivity
 * writes before starting this activity. onCreate copies that user's access token into the static
 * token fields of both Retrofit builders and mirrors the user's fields into shared preferences. It
 * then hosts DoubtsMainFragment built from the token, exam name, grade and phone. onResume marks
 * the window secure unless the preference check allows screen sharing.
 */
package com.sellaro.doubt.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.sellaro.doubt.R
import com.sellaro.doubt.presentation.fragment.DoubtsMainFragment
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.FirebaseUtils
import com.sellaro.doubt.utils.session.DoubtSessionManager

class DoubtsMainActivity : AppCompatActivity() {

    /**
     * Defaults that hold only until onCreate overwrites them; the exam name comes from
     * preferences, and grade, phone and token come from the session.
     */
    var mExamtype="JEEMAIN"
    var mAccessToken=""
    var mGrade="12"
    var mPhoneNumber=""
    var mLastExamType: String? = ""

    /**
     * Created lazily on first use and nullable, so every write below sits in a let and is skipped
     * when no instance is returned.
     */
    private val sharedPrefs: SharedPreferences? by lazy {
        DoubtsSharedPreference.getInstance(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doubts_main)

        val users = DoubtSessionManager.getInstance(this).userInfo
        val firebaseUtils = FirebaseUtils()
        firebaseUtils.getAdmissionsFromConfig(this@DoubtsMainActivity.applicationContext)

        mExamtype = DoubtsSharedPreference.getSelectedExamName()

        // toString on a null value gives the text "null", so with no stored user these fields
        // become "null" rather than keeping their defaults.
        mGrade = users?.grade?.name.toString()
        mPhoneNumber = users?.phoneNumber.toString()
        mAccessToken = users?.accessToken.toString()

        // Set before the fragment is created below, so the static fields already hold this
        // session's token.
        com.sellaro.doubt.data.api.RetrofitBuilder.mStaticToken= users?.accessToken.toString()
        com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder.mStaticToken= users?.accessToken.toString()
        com.sellaro.doubt.presentation.aiservice.data.api.AIRetrofitBuilder.token= users?.accessToken.toString()


        // Keys are stored exactly as spelled here, including "TEANANT_ID", so any reader must use
        // the same text.
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "USER_ID", users?.userId)
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "TEANANT_ID", users?.tenantId)
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "FIRST_NAME", users?.firstName)
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "LAST_NAME", users?.lastName)
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "GRADE_ID", users?.grade?.name)
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it, "Exam_Name", DoubtsSharedPreference.getSelectedExamName())
        }
        sharedPrefs?.let {
            DoubtsSharedPreference.set(it,"PHONE", users?.phoneNumber)
        }






        // Runs only on first creation, because on recreation the fragment manager restores the
        // existing fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DoubtsMainFragment())
                .commitNow()
            // commitNow runs synchronously, so this replace swaps in a fragment that carries the
            // four session values.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DoubtsMainFragment().newInstance(mAccessToken,mExamtype,mGrade,mPhoneNumber))
                .commitNow()
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and screen recording; this code only sets it and never
        // clears it.
        if(!DoubtsSharedPreference.enableScreenShareFromFirebase())
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
    }
}
