/*
 * Opens the profile editor with Koin pointed at a fixed local URL rather than a mock server, so
 * the screen is fed only from stored preferences. The first test stores loginData with one exam.
 * It checks the academic row's key and value text, then checks the first exam row, which it
 * creates and binds from the recycler's adapter. The second test stores only USER_DTO and checks
 * that the first-name field shows it.
 */
package com.pelrorex

import android.app.Application
import android.content.SharedPreferences
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import com.pelrorex.onboarding.ui.profile.EditProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile editor opens and shows its academic / personal rows (their data binding had no class behind it and its
 * layout no views, so the editor threw on start), and the student's exams as rows of the same binding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileScreenTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun editorShowsItsKeyValueRows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startScreensKoin(app, "http://127.0.0.1:9/")
        // Written through the SharedPreferences that Koin provides, after Koin starts and before
        // the activity is built.
        GlobalContext.get().get<SharedPreferences>().edit().putString("loginData",
            """{"accessToken":"t","userDto":{"userId":5,"firstName":"Asha","exams":[{"examId":3,"name":"JEE Main"}]}}""").commit()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val academic = activity.findViewById<android.view.View>(R.id.academicLayout)
        // The academic row shows the academic_details string as its key and the edit string as its
        // value.
        assertEquals(app.getString(R.string.academic_details), academic.findViewById<TextView>(R.id.textviewKey).text.toString())
        assertEquals(app.getString(R.string.edit), academic.findViewById<TextView>(R.id.textviewValue).text.toString())
        val exams = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The row is created and bound directly instead of waiting for layout. Position 0 is the
        // only exam in loginData.
        val row = exams.adapter!!.createViewHolder(exams, 0).also { exams.adapter!!.bindViewHolder(it, 0) }
        assertEquals("JEE Main", row.itemView.findViewById<TextView>(R.id.textviewKey).text.toString())
    }

    @Test
    fun editorShowsTheUserSavedAtSignIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startScreensKoin(app, "http://127.0.0.1:9/")
        // Only USER_DTO is written and no loginData, so the first name can only come from the user
        // stored under that key.
        GlobalContext.get().get<SharedPreferences>().edit().putString("USER_DTO", """{"userId":5,"firstName":"Asha"}""").commit()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val firstName = activity.findViewById<android.view.View>(R.id.fnameLayout).findViewById<TextView>(R.id.editText)
        assertEquals("Asha", firstName.text.toString())
    }
}
