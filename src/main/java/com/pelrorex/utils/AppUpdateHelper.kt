/*
 * Decides whether to show a non-cancelable update dialog for a server AppUpdateResponse. A forced
 * update shows it on every call. Otherwise it shows at most once per whole day, and the time of
 * the last prompt is stored in SharedPreferences.
 */
package com.pelrorex.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.pelrorex.R
import com.pelrorex.databinding.LayoutAppUpdateBinding
import com.pelrorex.ui.dashboard.model.AppUpdateResponse
import java.util.Date
import java.util.concurrent.TimeUnit

object AppUpdateHelper {
    fun handleAppUpdate(context: Context, appUpdateResponse: AppUpdateResponse) {
        val sharedPreferences = context.getSharedPreferences("com.sellaro.unified", Context.MODE_PRIVATE)
        // Only an explicit true forces the dialog; a forced prompt never stores a time, so it does
        // not reset the daily window.
        if (appUpdateResponse.isForceUpdate == true) {
            openUpdaterDialog(context,appUpdateResponse)
        } else {
            // The default 0 means the first check compares against the epoch, so diff is large and
            // the prompt shows.
            val lastPromptTime: Long = sharedPreferences.getLong("LAST_APP_UPDATE_PROMPT_TIME", 0)
            val currentDate = Date()
            val lastPromptDate = Date(lastPromptTime)
            // Whole days, truncated: prompts 23 hours apart give 0 and are skipped, while 25 hours
            // apart gives 1.
            val diff = getDifferenceDays(currentDate, lastPromptDate)
            if (diff > 0 && appUpdateResponse.isUpdateRequried == true) {
                openUpdaterDialog(context,appUpdateResponse)
                var editor = sharedPreferences.edit()
                editor.putLong("LAST_APP_UPDATE_PROMPT_TIME", Date().time)
                // apply writes to disk asynchronously; the new value can still be read at once
                // from the same preferences.
                editor.apply()
            }
        }
    }

    private fun openUpdaterDialog(context: Context, appUpdateResponse: AppUpdateResponse){
        // Inflated with no parent, so the dialog decides how the root view is laid out.
        var binding: LayoutAppUpdateBinding? =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_app_update,
                null,
                false
            )

        val alertDailog = android.app.AlertDialog.Builder(context,R.style.CustomDialog).create()
        alertDailog.setView(binding?.root)
        alertDailog.setCancelable(false)
        alertDailog.show()
    }

    /**
     * Returns d1 minus d2 in days, truncated toward zero, so a clock set backwards gives 0 or less
     * and fails the diff > 0 check.
     */
    private fun getDifferenceDays(d1: Date, d2: Date): Long {
        val diff: Long = d1.time - d2.time
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }
}
