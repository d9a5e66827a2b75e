/*
 * Shows the current user's profile as an editable form, saves edited names and email, and replaces
 * or deletes the profile photo. onCreate takes a UserDto from ProfileViewModel and hands it to
 * displayData, which fills the views and wires every click listener. The save, delete and upload
 * paths each observe LiveData returned by the view model, and on success they relaunch an activity
 * so the screen is rebuilt. The userDto field is shared state: saveDetails writes the edited text
 * into it, and the photo paths read its userId and profilePhoto.
 */
package com.pelrorex.onboarding.ui.profile

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.dhaval2404.imagepicker.ImagePicker
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.setImage
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityEditProfileBinding
import com.pelrorex.onboarding.ui.login.ChangePasswordActivity
import com.pelrorex.onboarding.ui.onboarding.OnboardActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileActivity : BaseActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private val viewModel by viewModel<ProfileViewModel>()
    private var mImageFileLocation: String = ""
    /**
     * Starts empty and is replaced in onCreate; saveDetails changes this same instance before
     * sending it.
     */
    private var userDto: UserDto = UserDto()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With nothing stored in the view model, an empty UserDto is used, so the text fields
        // start blank and userId is null.
        userDto = viewModel.getUserDto() ?: UserDto()
        configureToolbar()
        displayData(userDto)
    }

    private fun displayData(userDto: UserDto) {
        binding.fnameLayout.editText.setText(userDto.firstName)
        binding.lnameLayout.editText.setText(userDto.lastName)
        binding.emailLayout.editText.setText(userDto.email)
        binding.phoneLayout.editText.setText(userDto.phone)
        // Phone and password are read-only here, and the password field shows a fixed mask rather
        // than the real value; the password is changed through ChangePasswordActivity instead.
        binding.phoneLayout.editText.isEnabled = false
        binding.passwordLayout.editText.isEnabled = false
        binding.passwordLayout.editText.setText("********")
        binding.academicLayout.textviewKey.text=getString(R.string.academic_details)
        binding.academicLayout.textviewValue.text=getString(R.string.edit)
        binding.personalLayout.textviewKey.text=getString(R.string.personal_details)
        binding.personalLayout.textviewValue.text=getString(R.string.edit)
        binding.phoneLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_phone))
        binding.emailLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_email))
        binding.schoolLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_school))
        binding.passwordLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_lock))
        binding.fnameLayout.key.text = getString(R.string.first_name)
        binding.mnameLayout.key.text = getString(R.string.middle_name)
        binding.lnameLayout.key.text = getString(R.string.last_name)
        binding.phoneLayout.key.text = getString(R.string.phone_number)
        binding.emailLayout.key.text = getString(R.string.email_id)
        binding.schoolLayout.key.text = getString(R.string.school_name)
        binding.passwordLayout.key.text = getString(R.string.password)
        binding.gradeLayout.textviewTitle.text = getString(R.string.grade)
        // A null grade or stream sets null text, so the value shows blank.
        binding.gradeLayout.textviewValue.text = userDto.grade?.name
        binding.gradeLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_grade))
        binding.streamLayout.textviewTitle.text = getString(R.string.stream)
        binding.streamLayout.textviewValue.text = userDto.stream?.name
        binding.streamLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_stream))
        binding.academicLayout.textviewValue.setOnClickListener {
            // Passes true under the INTENT_EDIT_PREF key.
            startActivity(Intent(this, OnboardActivity::class.java).putExtra("INTENT_EDIT_PREF", true))
        }
        binding.buttonSave.setOnClickListener {
            saveDetails()
        }

        // A null exams list leaves the adapter null, so no exam rows are shown.
        displayExam(userDto.exams?.toMutableList())
        binding.imageView.setImage(userDto.profilePhoto)

        binding.textviewCancel.setOnClickListener {
            finish()
        }
        binding.textViewChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.imageEdit.setOnClickListener {
            getImageFromGalleryOrCamera()
        }
        // Delete is enabled only when a photo URL exists, because deleteImage derives the file
        // name from that URL.
        binding.imageDelete.isEnabled = userDto.profilePhoto.isNullOrEmpty().not()
        binding.imageDelete.setOnClickListener {
            deleteImage()
        }
        // Both observers use this activity as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.error.observe(this, Observer {
            showToast(this, it?.getContentIfNotHandled())
        })
        viewModel.loader.observe(this, Observer {
            showHideLoader(it)
        })
    }

    /**
     * Only first name, last name and email are copied from the form; middle name is not. The
     * second argument of registerUser is true. Non-success statuses do nothing here, so hiding the
     * loader then depends on viewModel.loader.
     */
    private fun saveDetails() {
        showHideLoader(true)
        userDto.firstName = binding.fnameLayout.editText.text.toString().trim()
        userDto.lastName = binding.lnameLayout.editText.text.toString().trim()
        userDto.email = binding.emailLayout.editText.text.toString().trim()
        viewModel.registerUser(userDto,true).observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // CLEAR_TASK together with NEW_TASK empties the task and starts a new
                        // EditProfileActivity, whose onCreate reads the UserDto from the view
                        // model again.
                        val intent =
                            Intent(this, EditProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        finish()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun deleteImage() {
        showHideLoader(true)
        // Takes the text after the last '/' and then the text after the first '_'. For example,
        // "a/b/12_photo.jpg" gives "12_photo.jpg" and then "photo.jpg". With no '/', lastIndexOf
        // returns -1, so the whole URL is kept; with no '_', substringAfter returns the name
        // unchanged.
        var fileName = userDto.profilePhoto?.substring(userDto.profilePhoto!!.lastIndexOf('/') + 1, userDto.profilePhoto!!.length)
        fileName = fileName?.substringAfter("_")
        // userId!! throws if the user has no id.
        if (fileName != null) viewModel.deleteProfilePic(fileName, userDto.userId!!).observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        // The user is reloaded only when the delete response carries non-empty
                        // data.
                        if (!it.data.isNullOrEmpty())
                            getUser(userDto.userId!!)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * After a successful fetch, relaunches this activity with the same Intent it was started with
     * and finishes the current one, so onCreate runs again and redisplays the data.
     */
    private fun getUser(userId: Int) {
        viewModel.getUser(userId).observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        showHideLoader(false)
                        val intent = this.intent
                        startActivity(intent)
                        finish()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun displayExam(exams: MutableList<UserDto.Exam>?) {
        // A one-column grid lays the exams out as a single vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerView.adapter = exams?.let { ExamHomeAdapter(it) }
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    /**
     * Back opens ViewProfileActivity instead of running the default back handling.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ViewProfileActivity::class.java))
    }

    private fun getImageFromGalleryOrCamera(isDocuments: Boolean = false) {
        // Called here only with the default false, so the uploadImages array supplies the dialog
        // items.
        val list = if (isDocuments) R.array.uploadDocuments else R.array.uploadImages
        MaterialDialog(this)
            .title(R.string.uploadImages)
            .listItems(list) { dialog, which, text ->
                when (which) {
                    0 -> {
                        val galleryIntent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        // This request code must match the check in onActivityResult, which is how
                        // the picked image gets routed to the upload.
                        startActivityForResult(galleryIntent, 2404)
                    }
                    1 -> {
                        captureImage()
                    }
                    2 -> {
                        showFileChooser()
                    }
                }
            }
            .show()
    }

    private fun captureImage() {
        TODO("from camera ")
    }

    private fun showFileChooser() {
        // Limits the gallery to images, crops the result and caps it at 400 by 400 pixels.
        ImagePicker.with(this)
            .galleryOnly().galleryMimeTypes(
                arrayOf(
                    "image/*"
                )
            )
            .crop()                    //Crop image
            .maxResultSize(400, 400)
            .start()
    }

    /**
     * Handles only RESULT_OK results. For request 2404 with data, the picked content URI is turned
     * into a file path and passed to handleFileResponse.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2404) {
                if (data != null) {
                    val contentURI = data.data
                    Log.d("Path-1", contentURI.toString())
                    // MediaStore.Images.Media.DATA is the column that holds the file path of a
                    // media row.
                    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor: Cursor? =
                        contentResolver.query(contentURI!!, filePathColumn, null, null, null)
                    // Moves the cursor to the first row, the one for the picked URI, before
                    // reading from it.
                    cursor!!.moveToFirst()

                    val columnIndex: Int = cursor.getColumnIndex(filePathColumn[0])
                    // getString can return null here; handleFileResponse then does nothing.
                    val imagePath: String? = cursor.getString(columnIndex)
                    cursor.close()
                    handleFileResponse(imagePath)
                } else {
                    if (requestCode == 1111) {
                        handleFileResponse(mImageFileLocation)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the path is null or userDto has no userId. Otherwise the view model wraps
     * the file as a multipart part and uploads it. On success with a non-empty photoUrl, getUser
     * reloads the user and relaunches the screen so it shows the new photo.
     */
    private fun handleFileResponse(filePath: String?) {
        filePath?.let {
            val part = viewModel.getMultiPartFile(filePath)
            userDto.userId?.let {
                viewModel.updateProfilePic(part, userDto.userId!!).observe(this, Observer {
                    if (it != null) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                showHideLoader(false)
                                if (!it.data?.photoUrl.isNullOrEmpty()) {
                                    getUser(userDto.userId!!)
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }
}
