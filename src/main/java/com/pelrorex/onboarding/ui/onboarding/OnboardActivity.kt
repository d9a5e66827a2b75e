/*
 * Runs a screen where the user picks a grade, then a stream, then one or more exams, and builds up
 * the shared userDto from those picks before submitting it. Network calls run in a chain: grades
 * load first, and only after they succeed are streams and exams fetched and cached in fields. In
 * first-time onboarding, the stream grid appears only after a grade is picked and the exam grid
 * only after a stream is picked. With the "INTENT_EDIT_PREF" extra, both grids appear as soon as
 * their data arrives. Every adapter reports taps through onItemSelect, which edits userDto and
 * sets whether the submit button can be pressed.
 */
package com.pelrorex.onboarding.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.common.base.Status
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.MarginItemDecorationGrid
import com.pelrorex.common.utils.showToast
import com.pelrorex.onboarding.R
import com.pelrorex.onboarding.databinding.ActivityOnboardBinding
import com.pelrorex.onboarding.ui.onboarding.adapter.ExamsAdapter
import com.pelrorex.onboarding.ui.onboarding.adapter.GradeAdapter
import com.pelrorex.onboarding.ui.onboarding.adapter.StreamAdapter
import com.pelrorex.onboarding.ui.onboarding.model.ExamsResponse
import com.pelrorex.onboarding.ui.onboarding.model.GradesResponse
import com.pelrorex.onboarding.ui.onboarding.model.StreamResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardActivity : BaseActivity(), OnItemSelectListener {

    private lateinit var binding: ActivityOnboardBinding

    private val viewModel: OnBoardingViewModel by viewModel()
    /**
     * Attached to userDto only on the first-onboarding path in onCreate; in edit mode the stored
     * user's type is left as it is.
     */
    private val userType: UserDto.UserType = UserDto.UserType()
    private var userDto: UserDto = UserDto()

    /**
     * These flags make displayStream and displayExam run once each; calling them again would add
     * another item decoration to the same RecyclerView, and the offsets of multiple decorations
     * add up.
     */
    private var isStreamsShown = false
    private var isExamsShown = false
    private var isForEditPref = false

    /**
     * Both stay null until their request succeeds, and a grade or stream tap before then reveals
     * nothing.
     */
    private var streamResponse: StreamResponse? = null
    private var examsResponse: ExamsResponse? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edit mode relies on the stored user to preselect items, and falls back to an empty
        // UserDto if the view model returns null.
        userDto = viewModel.getUserDto() ?: UserDto()
        if (intent.hasExtra("INTENT_EDIT_PREF")) {
            isForEditPref = true
            binding.buttonGetStarted.text = getString(R.string.submit)
        } else {
            // First onboarding starts from an empty exam list, so onItemSelect can append to it
            // and the submit button starts disabled.
            userDto.exams = arrayListOf()
            userType.userTypeId = 1
            userDto.userType = userType
        }
        // Starts the load chain; getAllStreams and getAllExams are only called from its success
        // branch.
        getAllGrades()

        binding.buttonGetStarted.setOnClickListener {
            registerUser(userDto)
        }
        binding.closeButton.setOnClickListener {
            // In edit mode, closing just leaves the screen; otherwise the dialog's action logs the
            // user out, because leaving onboarding means leaving the session.
            if (isForEditPref) {
                finish()
            } else {
                showDialog(
                    title = getString(R.string.are_you_sure_you_want_to_logout),
                    subTitle = getString(R.string.any_option_selected_will_be_lost_do_you_want_to_proceed_with_logout),
                    buttonText = getString(R.string.logout),
                    button2Text = getString(R.string.cancel),
                    kFunction0 = ::onClickLogout
                )
            }
        }

        viewModel.error.observe(this, {
            showToast(this, it?.getContentIfNotHandled())
        })

        viewModel.loader.observe(this, {
            // The !! throws if the loader LiveData ever emits null.
            showHideLoader(it!!)
        })
    }

    private fun onClickLogout() {
        // Runs on any emission, whatever its content: it hides the loader, clears the token, and
        // starts the splash activity in a new cleared task. The class is looked up by name, so if
        // it is missing the stack trace is printed and the activity still finishes.
        viewModel.logout().observe(this, {
            showHideLoader(false)
            viewModel.clearAccessToken("")
            try {
                Intent(
                    this,
                    Class.forName("com.pelrorex.ui.SplashActivity")
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
                        startActivity(it)
                    }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            finish()
        })
    }

    private fun onDialogButtonClicked() {
        showToast(this, "Logout")
    }

    private fun registerUser(userDto: UserDto) {
        // isForEditPref is passed along so the view model can tell an edit from a first
        // registration. On SUCCESS the screen closes even if data is null; on ERROR and LOADING
        // nothing happens, and the user stays on the screen.
        viewModel.registerUser(userDto, isForEditPref).observe(this, {
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            // The welcome message goes out only after the first registration,
                            // using the user returned by the server.
                            if (!isForEditPref) sendWelcomeMessage(it)
                        }
                        finish()
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        })
    }

    private fun sendWelcomeMessage(userDto: UserDto) {
        // Every status is ignored, and the caller has already called finish, so the outcome never
        // reaches the UI.
        viewModel.sendWelcomeMessage(userDto).observe(this, {
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {

                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        })
    }

    private fun getAllGrades() {
        viewModel.getAllGrades().observe(this, {
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.let {
                            displayGrade(it)
                        }
                        // If the grade request fails, streams and exams are never requested, and
                        // the screen shows only the close button.
                        getAllStreams()
                        getAllExams()
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        })
    }

    private fun getAllStreams() {
        viewModel.getAllStreams().observe(this, {
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        streamResponse = result.data

                        // Outside edit mode the stream grid is held back until the user picks a
                        // grade in onItemSelect.
                        if (isForEditPref) {
                            streamResponse?.let {
                                displayStream(it)
                            }
                        }
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        })
    }

    private fun getAllExams() {
        viewModel.getAllExams().observe(this, {
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        examsResponse = result.data
                        if (isForEditPref) {
                            examsResponse?.let {
                                // In edit mode the grid shows the list returned by
                                // viewModel.getExams for the stored exams and the full response,
                                // not the raw response.
                                val userStreams = viewModel.getExams(userDto.exams, it)
                                displayExam(userStreams)
                            }
                        }
                    }
                    Status.ERROR -> {

                    }
                    Status.LOADING -> {

                    }
                }
            }
        })
    }

    private fun displayGrade(gradesResponse: GradesResponse) {
        // Grades whose name contains "10" are not offered
        val gradeResponse = arrayListOf<GradesResponse.GradesResponseItem>()
        gradesResponse.forEach { gradesResponseItem ->
            if (gradesResponseItem.name?.contains("10") == false) {
                gradeResponse.add(gradesResponseItem)
            }
        }

        binding.gradeLayout.textViewTitle.text = getString(R.string.what_grade_are_you_in)
        // The column count given to the decoration has to match the span count of the
        // GridLayoutManager below, here 3.
        binding.gradeLayout.recyclerView.addItemDecoration(
            MarginItemDecorationGrid(
                binding.gradeLayout.recyclerView.resources.getDimensionPixelSize(R.dimen.margin),
                3
            )
        )
        binding.gradeLayout.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.gradeLayout.recyclerView.adapter =
            GradeAdapter(gradeResponse, this, userDto.grade)
    }

    private fun displayStream(response: StreamResponse) {
        // Set before building the grid, so a later grade tap in onItemSelect skips the rebuild.
        isStreamsShown = true
        binding.streamLayout.textViewTitle.text = getString(R.string.please_select_your_stream)
        binding.streamLayout.recyclerView.addItemDecoration(MarginItemDecorationGrid(
            binding.streamLayout.recyclerView.resources.getDimensionPixelSize(R.dimen.margin),
            3
        ))
        binding.streamLayout.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.streamLayout.recyclerView.adapter = StreamAdapter(response, this, userDto.stream)
    }

    private fun displayExam(examsResponse: ExamsResponse) {
        isExamsShown = true
        binding.examLayout.textViewTitle.text = getString(R.string.what_are_you_preparing_for)
        // The exam grid uses 2 columns, both for the decoration and for the layout manager.
        binding.examLayout.recyclerView.addItemDecoration(
            MarginItemDecorationGrid(
                binding.examLayout.recyclerView.resources.getDimensionPixelSize(R.dimen.margin),
                2
            )
        )
        binding.examLayout.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Unlike the grade and stream adapters, this one gets no stored selection; in edit mode
        // any preselection has to come from the list built by getExams.
        binding.examLayout.recyclerView.adapter = ExamsAdapter(examsResponse, this)
    }

    /**
     * Tells the tapped item's kind apart by its runtime type; any other type only re-runs the
     * button check at the end.
     */
    override fun onItemSelect(any: Any?) {
        when (any) {
            is GradesResponse.GradesResponseItem -> {
                // Only the first grade tap reveals the stream grid; later taps just replace the
                // grade id.
                if (!isStreamsShown) {
                    streamResponse?.let {
                        displayStream(it)
                    }
                }

                // The existing Grade object is reused, so only gradeId changes and its other
                // fields stay.
                val grade = userDto.grade ?: UserDto.Grade()
                grade.gradeId = any.gradeId
                userDto.grade = grade
            }
            is StreamResponse.StreamResponseItem -> {
                if (!isExamsShown) {
                    examsResponse?.let {
                        displayExam(it)
                    }
                }

                val stream = userDto.stream ?: UserDto.Stream()
                stream.streamId = any.streamId
                userDto.stream = stream
            }
            is ExamsResponse.ExamsResponseItem -> {
                // The cast requires the stored list to be an ArrayList, so that it can be changed
                // in place.
                val exams = (userDto.exams ?: arrayListOf()) as ArrayList<UserDto.Exam>
                // isSelected holds the state after the tap. A selected item appends a new Exam
                // with no check for duplicates, so two selected events for examId 5 would add two
                // entries.
                if (any.isSelected) {
                    val exam = UserDto.Exam(
                        examId = any.examId?.toLong()
                    )
                    exams.add(exam)
                } else {
                    val exam = viewModel.getExam(exams, any)
                    // If no matching exam is found, ArrayList.remove leaves the list unchanged.
                    exams.remove(exam)
                }
                userDto.exams = exams
            }
        }
        // Only exams are checked: with a grade and a stream picked but no exam, the button stays
        // disabled, and removing the last exam disables it again.
        binding.buttonGetStarted.isEnabled =
            !userDto.exams.isNullOrEmpty()
    }
}
