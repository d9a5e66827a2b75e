package com.pelrorex.onboarding.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.pelrorex.common.utils.goToSettings
import com.pelrorex.onboarding.ui.login.LoginActivity

/**
 * Entry gate: asks for camera and storage access each time it is created or returned to, and
 * moves on to LoginActivity only from the result callback.
 */
class AppPermissionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestAccess()
    }

    override fun onRestart() {
        super.onRestart()
        requestAccess()
    }

    private fun requestAccess() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            1
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.w("TAG", "onRequestPermissionsResult: $requestCode $permissions $grantResults");
        // Request code 1 matches the one passed in onCreate; results for any other code are
        // ignored.
        if (requestCode == 1) {

            // Results are checked by position in the requested order: index 0 is camera and index
            // 1 is read storage.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED
                && grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(Intent(this, LoginActivity::class.java))
                // Finishing here means back from the login screen does not return to this screen.
                finish()
            } else {
                // The dialog cannot be cancelled, so its button is the only way out. It sends the
                // user to settings while this activity stays open; on return the request runs again.
                AlertDialog.Builder(this)
                    .setTitle("Required Permissions")
                    .setMessage("All Permissions Needed to use this Application. Please go to settings page and give permissions.")
                    .setCancelable(false)
                    .setPositiveButton("ok") { v, _ ->
                        v.dismiss()
                        goToSettings(this@AppPermissionActivity)
                    }
                    .create()
                    .show()
            }
        }
    }
}
