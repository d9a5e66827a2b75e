package com.sellaro.doubt.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes the photo of a new doubt with the device camera and hands it to FastCropActivity, which
 * crops it and creates the doubt. Started once the camera permission is granted.
 */
class CameraActivity : AppCompatActivity() {

    private val photoFile by lazy { File(cacheDir, "doubt_capture.jpg") }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) {
            startActivity(
                Intent(this, FastCropActivity::class.java)
                    .putExtra("SOURCE_URI", Uri.fromFile(photoFile).toString())
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile))
        }
    }
}
