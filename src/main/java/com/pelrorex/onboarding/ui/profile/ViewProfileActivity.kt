/*
 * Shows a user profile taken from ProfileViewModel: name, email, phone, grade, stream, photo and
 * exams, plus links to edit preferences, change password and edit the profile. onCreate only sets
 * up the binding and toolbar. onResume reloads the UserDto and redraws every field each time the
 * screen comes back, so changes made in the launched screens show once getUserDto returns them.
 */
package com.pelrorex.onboarding.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.setImage
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityViewProfileBinding
import com.pelrorex.onboarding.ui.login.ChangePasswordActivity
import com.pelrorex.onboarding.ui.onboarding.OnboardActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityViewProfileBinding
    /**
     * Resolved lazily through Koin's viewModel delegate, so it survives configuration changes with
     * the activity's view model store.
     */
    private val viewModel: ProfileViewModel by viewModel<ProfileViewModel>()
    /**
     * Starts as an empty UserDto so it is never null, even before the first onResume.
     */
    private var userDto: UserDto = UserDto()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as the content view before configureToolbar, which reads
        // the binding.
        binding = ActivityViewProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Falls back to an empty UserDto when the view model has none, keeping displayData's
        // parameter non-null.
        this.userDto = viewModel.getUserDto() ?: UserDto()
        displayData(userDto)

    }

    private fun displayData(userDto: UserDto) {
        binding.textviewName.text = userDto.firstName + " " + userDto.lastName
        binding.textviewEmail.text = userDto.email
        binding.textViewPhone.text = userDto.isdCode + " " + userDto.phone


        binding.gradeLayout.textviewTitle.text = getString(R.string.grade)
        binding.gradeLayout.textviewValue.text = userDto.grade?.name
        binding.gradeLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_grade))

        binding.streamLayout.textviewTitle.text = getString(R.string.stream)
        binding.streamLayout.textviewValue.text = userDto.stream?.name
        binding.streamLayout.imageView.setImageDrawable(getDrawable(R.drawable.ic_stream))

        binding.imageView.setImage(userDto.profilePhoto)

        displayExam(userDto.exams )
        // Listeners are set on every onResume; each call replaces the previous listener rather
        // than adding one.
        binding.textviewEditPref.setOnClickListener(View.OnClickListener {
            // The boolean extra under "INTENT_EDIT_PREF" is what OnboardActivity would read to
            // tell this launch apart from normal onboarding.
            startActivity(Intent(this, OnboardActivity::class.java).putExtra("INTENT_EDIT_PREF", true))
        })


        binding.textViewChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        binding.buttonEdit.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
    }

    private fun displayExam(exams: List<UserDto.Exam>?) {
        // A GridLayoutManager with span count 1 lays the rows out as a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
        // A null exam list sets the adapter to null, so the list shows no rows.
        binding.recyclerView.adapter = exams?.let { ExamHomeAdapter(it) }
    }

    private fun configureToolbar() = setSupportActionBar(binding.toolbarLayout.toolbar)
    override fun onBackPressed() {
        finish()
    }

}
