package com.pelrorex

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import com.pelrorex.app.PelroRexApp
import com.pelrorex.onboarding.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding login screen starts and enables sign-in only for a valid phone number (its binding was never set, as
 * DataBindingUtil maps no onboarding layout, and its layout lacked the image slider it fills, so it threw on start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun signInFollowsThePhoneNumbersValidity() {
        startScreensKoin(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:9/")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = activity.findViewById<EditText>(R.id.editText)
        val signIn = activity.findViewById<Button>(R.id.buttonSignIn)
        phone.setText("12")
        assertFalse(signIn.isEnabled)
        phone.setText("9876543210")
        assertTrue(signIn.isEnabled)
    }

    @Test
    @Config(application = PelroRexApp::class)
    fun theModulesAppRecordsTheActivityThatStarts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, PelroRexApp.currentActivity)
    }
}
