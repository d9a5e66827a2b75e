/*
 * Shows the image whose URI string arrives in the arguments inside a crop view, lets the user
 * rotate, reset and crop it, and turns the cropped bitmap into a compressed file that is uploaded
 * through the activity-scoped view model. Control runs from onViewCreated to setImage, then the
 * crop button to onCropImageComplete, bitmapToFile and setUploadImageObservers. A successful
 * upload stores the server image path in mImagePath and replaces the crop controls with a preview
 * and a description field. The send button then hands that path and the typed description back to
 * the host activity as its result and finishes it.
 */
package com.sellaro.doubt.presentation.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.canhub.cropper.CropImageView
import com.sellaro.doubt.R
import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.viewmodelfactories.CameraViewModelFactory
import com.sellaro.doubt.data.viewmodels.CameraViewModel
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.common.interfaces.ClickListener
import com.sellaro.doubt.utils.SoftInputAssist
import com.sellaro.doubt.utils.Status
import com.sellaro.doubt.utils.gone
import com.sellaro.doubt.utils.showDialog
import com.sellaro.doubt.utils.visible
import com.sellaro.doubt.utils.progressbutton.ProgressButton

import id.zelory.compressor.Compressor

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Registered as the crop view's listener in setImage, so the library calls back into this class
 * once an image has loaded and once an asynchronous crop has finished.
 */
class ChatCroppingFragment : Fragment(), CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    private val mCompressFormat = Bitmap.CompressFormat.JPEG
    /**
     * Set only in the SUCCESS branch of setUploadImageObservers when the response carries data,
     * and read by passdatatochat; reading it before an upload has succeeded throws.
     */
    private lateinit var mImagePath: String

    private var isKeyboardOpen = false
    lateinit var softInputAssist: SoftInputAssist

    private var mCropView: CropImageView? = null
    private var footerView: ConstraintLayout? = null
    private lateinit var editText: EditText
    private lateinit var ll_label: LinearLayout
    private lateinit var rlOptions: RelativeLayout
    private lateinit var iv_back: ImageView
    private lateinit var ivCropImage: ImageView

    private var mSourceUri: Uri? = null
    /**
     * Only ever cleared, in onActivityResult.
     */
    private var mFrameRect: RectF? = null
    private lateinit var mBtnCrop: ProgressButton
    private lateinit var mDescriptionContainer: ConstraintLayout

    /**
     * Created lazily on first access and scoped to the activity, so other fragments of the same
     * activity share this instance; the factory wraps two API services, each in its own ApiHelper.
     */
    private val viewModel: CameraViewModel by activityViewModels {
        CameraViewModelFactory(
            ApiHelper(
                RetrofitBuilder.createDCApiService(requireActivity())
            ),
            ApiHelper(RetrofitBuilder.createUAMApiService(requireActivity()))
        )
    }
    /**
     * Holds the file produced from the latest crop; it stays null when bitmapToFile fails before
     * the file is written.
     */
    var mFile: File? = null

    companion object {

        private const val TAG = "ChatCroppingFragment"

        private const val KEY_FRAME_RECT = "FrameRect"
        private const val KEY_SOURCE_URI = "SourceUri"

        private const val PROGRESS_DIALOG = "ProgressDialog"

        // Request codes for picking an image.
        private const val REQUEST_PICK_IMAGE = 10011
        private const val REQUEST_SAF_PICK_IMAGE = 10012


        private const val mSOURCE_URI = ""
        /**
         * Only the uri string goes into the bundle; the other parameters are not stored.
         */
        fun newInstance(
            uri: String,
            isFromCapture: Boolean = false,
            isFromChat: Boolean = false,
            isEditDoubt: Boolean?
        ): ChatCroppingFragment {

            val fragment = ChatCroppingFragment()
            val args = Bundle()
            args.putString(mSOURCE_URI, uri)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns the path of a "doubts" folder under external storage, creating it when needed,
         * or an empty string when external storage or the folder cannot be written.
         */
        fun getDirPath(): String {
            var dirPath = ""
            val imageDir: File?
            val extStorageDir = Environment.getExternalStorageDirectory()
            imageDir = if (extStorageDir.canWrite()) File(
                extStorageDir.path + "/doubts"
            ) else null
            if (imageDir != null) {
                if (!imageDir.exists()) {
                    imageDir.mkdirs()
                }
                if (imageDir.canWrite()) dirPath = imageDir.path
            }
            return dirPath
        }

        fun getUriFromDrawableResId(
            context: Context,
            drawableResId: Int
        ): Uri {
            return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.resources.getResourcePackageName(drawableResId)
                        + '/' + context.resources.getResourceTypeName(drawableResId)
                        + '/' + context.resources.getResourceEntryName(drawableResId)
            )
        }

        /**
         * Inserts a MediaStore row describing a timestamped image file in the getDirPath folder
         * and returns the new content URI. The title follows yyyyMMdd_HHmmss, and the name is
         * "scv" plus that title plus ".jpeg" or ".png". Both date columns take the same
         * whole-second value, e.g. 1,500 ms becomes 1. SIZE is set only when a file already exists
         * at that path. The context must be non-null because of the !!.
         */
        fun createNewUri(
            context: Context?,
            format: Bitmap.CompressFormat?
        ): Uri? {
            val currentTimeMillis = System.currentTimeMillis()
            val today = Date(currentTimeMillis)
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            val title = dateFormat.format(today)
            val dirPath = getDirPath()
            val fileName = "scv" + title + "." + getMimeType(format)
            val path = "$dirPath/$fileName"
            val file = File(path)
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, title)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            values.put(
                MediaStore.Images.Media.MIME_TYPE,
                "image/" + getMimeType(format)
            )
            values.put(MediaStore.Images.Media.DATA, path)
            val seconds = currentTimeMillis / 1000
            values.put(MediaStore.Images.Media.DATE_ADDED, seconds)
            values.put(MediaStore.Images.Media.DATE_MODIFIED, seconds)
            if (file.exists()) {
                values.put(MediaStore.Images.Media.SIZE, file.length())
            }
            return context!!.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        }

        // Image subtype for the given compress format.
        fun getMimeType(format: Bitmap.CompressFormat?): String {
            return if (format == Bitmap.CompressFormat.JPEG) "jpeg" else "png"
        }

        // Uri of a temporary file in the cache dir for cropping.
        fun createTempUri(context: Context): Uri {
            // Each call points at the same "cropped" file in the cache directory, so a later crop
            // written there replaces the earlier one.
            return Uri.fromFile(File(context.cacheDir, "cropped"))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment instance across configuration changes, so fields such as mSourceUri
        // and mImagePath survive while the view is rebuilt.
        retainInstance = true

        softInputAssist = SoftInputAssist(requireActivity())

    }

    /**
     * Each lifecycle hook forwards to the keyboard helper before calling super.
     */
    override fun onResume() {
        softInputAssist.onResume()
        super.onResume()
    }

    override fun onPause() {
        softInputAssist.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        softInputAssist.onDestroy()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_chat_cropping, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper built in onCreate is destroyed and replaced, so a rebuilt view on the
        // retained instance does not keep the previous helper.
        softInputAssist.onDestroy()
        softInputAssist = SoftInputAssist(requireActivity())
        bindViews(view)
        arguments?.let {
            mSourceUri = Uri.parse(it.getString(mSOURCE_URI))

        }
        editText = view.findViewById(R.id.text_content)
        mBtnCrop = view.findViewById(R.id.mBtnCrop)
        ivCropImage = view.findViewById(R.id.ivCropImage)
        mDescriptionContainer = view.findViewById(R.id.mDescriptionContainer)

        footerView = view.findViewById(R.id.inputTextContainer)
        ll_label = view.findViewById(R.id.ll_label)
        rlOptions = view.findViewById(R.id.rlOptions)

        iv_back = view.findViewById(R.id.iv_back)

        iv_back.setOnClickListener {
            requireActivity().onBackPressed()

        }
        mCropView = view.findViewById<View>(R.id.cropImageView) as CropImageView
        // Called after every view is looked up, because setImage needs mCropView.
        setImage()

    }

    private fun setImage() {
        mCropView?.apply {
            // Loading happens asynchronously; the listeners registered below receive the
            // completion callbacks.
            setImageUriAsync(mSourceUri) // to show image
            scaleType = CropImageView.ScaleType.FIT_CENTER
            cropShape = CropImageView.CropShape.RECTANGLE
            guidelines = CropImageView.Guidelines.ON
            // With a free aspect ratio the user can drag the crop rectangle to any shape, and zoom
            // can reach 16 times.
            setFixedAspectRatio(false)
            isAutoZoomEnabled = true
            maxZoom = 16
        }
        mCropView?.setOnSetImageUriCompleteListener(this)
        mCropView?.setOnCropImageCompleteListener(this)
    }

    /**
     * Acts only on RESULT_OK, clearing mFrameRect; only REQUEST_PICK_IMAGE replaces mSourceUri,
     * and that path expects non-null intent data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mFrameRect = null

            if (requestCode == REQUEST_PICK_IMAGE) {
                mSourceUri = data!!.data
            }
        }
    }

    /**
     * Bind the click listeners on crop screen.
     */
    private fun bindViews(view: View) {

        // All four buttons share btnListener, which tells them apart by view id.
        view.findViewById<View>(R.id.reset).setOnClickListener(btnListener)
        view.findViewById<View>(R.id.buttonRotateRight).setOnClickListener(btnListener)
        view.findViewById<View>(R.id.ivBtnSend).setOnClickListener(btnListener)
        view.findViewById<View>(R.id.mBtnCrop).setOnClickListener(btnListener)
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query result; the finally block
     * closes the cursor even when the query or a read throws. A null cursor makes the method
     * return null.
     */
    fun getRealPathFromURI(context: Context, contentUri: Uri?): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
            cursor?.moveToFirst()
            return cursor?.getString(column_index)
        } finally {
            cursor?.close()
        }
    }


    private fun setUploadImageObservers(file: File) {

        try {
            // Uses the fragment itself as lifecycle owner. Each call adds a new observer, and the
            // try only covers registering it, not the callbacks that come later.
            viewModel.uploadGalleryImage(file).observe(this) {

                it?.let { resource ->
                    when (resource.status) {

                        Status.SUCCESS -> {
                            val postImage = resource.data
                            if (postImage != null) {
                                mImagePath = postImage.imagePath
                                // On success the crop controls are hidden and the preview and
                                // description container appear. On failure the crop button is
                                // enabled again and the server's error message is shown in a
                                // dialog that its OK button dismisses.
                                if (postImage.success) {

                                    rlOptions.gone()
                                    ivCropImage.visible()
                                    mCropView?.gone()
                                    mBtnCrop.gone()
                                    mDescriptionContainer.visible()
                                    ll_label.gone()
                                    mBtnCrop.enable()

                                }else{
                                    mBtnCrop.enable()
                                    showDialog(requireContext(),postImage.errorMessage,object :ClickListener{
                                        override fun onDialogOkClick(event: Any) {
                                            (event as DialogInterface).dismiss()
                                        }

                                    })
                                }
                            }
                        }
                        // Every failure status re-enables the crop button so the user can try
                        // again; only ERROR also shows its message in a toast.
                        Status.ERROR -> {
                            mBtnCrop.enable()
                            resource.message?.contains("500")
                            Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG)
                                .show()
                        }
                        Status.NETWORK_ERROR -> {
                            mBtnCrop.enable()
                        }
                        else -> {}
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.debug("setUploadImageObservers: " + e.message)
        }
    }

    private val btnListener =
        View.OnClickListener { view ->
            when (view.id) {
                // Starts the library's asynchronous crop; the bitmap arrives in
                // onCropImageComplete, and the button stays in its loading state until an upload
                // status or a failed file write enables it again.
                R.id.mBtnCrop -> {
                    mCropView?.croppedImageAsync()
                    mBtnCrop.loading()
                    mBtnCrop.setLoadingText("Please Wait...")
                }

                R.id.ivBtnSend -> {
                    passdatatochat(mImagePath)
                }

                R.id.buttonRotateRight -> {
                    // Each tap turns the image by a further 90 degrees.
                    mCropView?.rotateImage(90)
                }
                R.id.reset -> mCropView?.resetCropRect()

            }
        }


    /**
     * The "outputUri" extra carries the uploaded image path, not a local URI, and
     * "CHAT_DESCRIPTION" carries the typed text. When the fragment has no activity, no result is
     * set.
     */
    private fun passdatatochat(imagepath: String) {
        lifecycleScope.launch {
            val intent = Intent()
            intent.putExtra("outputUri", imagepath)
            intent.putExtra("CHAT_DESCRIPTION", editText.text.toString())
            activity?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }

    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
    }

    override fun onCropImageComplete(
        view: CropImageView,
        result: CropImageView.CropResult
    ) {
        // Runs in a coroutine because bitmapToFile suspends while the compressor works.
        lifecycleScope.launch {
            result?.let { result ->
                result.bitmap?.let { bitmap ->
                    mFile = bitmapToFile(bitmap, "crop.jpg")
                    ivCropImage.setImageBitmap(bitmap)
                    mCropView?.gone()
                    rlOptions.gone()
                    ll_label.gone()

                    // The upload only starts when bitmapToFile produced a file; with a null file
                    // the crop is shown, nothing is sent and the crop button is enabled again.
                    mFile?.let {
                        setUploadImageObservers(it)
                    } ?: mBtnCrop.enable()
                }
            }
        }

    }

    /**
     * Writes the bitmap to a fixed name in getOutputDirectory, so each crop overwrites the
     * previous file; createNewFile just returns false when the file already exists.
     */
    private suspend fun bitmapToFile(bitmap: Bitmap, fileNameToSave: String): File? { // File name like "image.png"
        //create a file to write bitmap data
        var file: File? =  null
        try {
            val target = File(getOutputDirectory(requireContext()), fileNameToSave)
            target.createNewFile()

            //Convert bitmap to byte array
            val bos = ByteArrayOutputStream()
            // The bytes are always PNG, whatever extension the file name has.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()

            //write the bytes in file
            FileOutputStream(target).use { fos ->
                fos.write(bitmapdata)

                fos.flush()
            }
            file = target

           // If compression succeeds its output file is returned. If compression throws, the
           // uncompressed file is returned; it is null when the exception came before the file
           // was fully written.
           return Compressor.compress(requireContext(),target)
        } catch (e: Exception) {
            e.printStackTrace()
            return file
        }
    }
    /**
     * Prefers a folder named after the app inside the first external media directory, creating it
     * if needed, and falls back to the app's internal files directory when no such directory
     * exists.
     */
    fun getOutputDirectory(context: Context): File {
        val mContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, mContext.resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        return if (mediaDir != null && mediaDir.exists())
            mediaDir else mContext.filesDir
    }

}
