package com.sellaro.doubt.presentation.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.sellaro.doubt.R
import java.io.File

/**
 * First step of sending a photo in the chat: takes it with the device camera, then hands it to
 * ChatCroppingFragment in the same container, which crops, uploads and returns it to the chat.
 */
class CaptureImageFragment : Fragment() {

    private val photoFile by lazy { File(requireContext().cacheDir, "chat_capture.jpg") }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ChatCroppingFragment.newInstance(Uri.fromFile(photoFile).toString(), true, true, null)
                )
                .commit()
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val context = requireContext()
            takePicture.launch(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile))
        }
    }

    companion object {
        fun newInstance() = CaptureImageFragment()
    }
}
