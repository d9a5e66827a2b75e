package apps.sellaro.selflearnv21.GoalSetting

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Data
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionResponse
import apps.sellaro.selflearnv21.GoalSetting.model.Response
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalSettingActivity : AppCompatActivity(), GoalSettingListener {

    lateinit var binding: ActivityGoalSettingBinding


    private var cmsExamTitle = PelroRexValues.EXAM_JEE
    private var aimId: Int? = null
    val goalSettingViewModel: GoalSettingViewModel by viewModels()
    private var goalSettingResponce: IsGoalApplicableResponse? = null
    private var aimingList: ArrayList<AimCollegeDatas>? = null
    private var collegesList: ArrayList<AimCollegeDatas>? = null
    private var collegeSelectionList: ArrayList<AimCollegeDatas> = arrayListOf()
    private var branchList: ArrayList<Data>? = null
    private var collegesIdList: ArrayList<Int>? = null
    private var branchesIdList: ArrayList<Int>? = null
    private var sb_single: RangeSeekBar? = null
    private var common_aiming_fragment: CommonAimingFragment? = null
    private var maxRank: Float? = null
    private var defaultMarksForNeet: Float? = null
    private var maxRankMarks: Float? = null
    private var selectedRange: Int? = null
    private var maxRankServer: Int? = null
    private var tenthMarks: String = "10/100 CGPA"
    private var tenthInputType = "cgpa"
    private var examName = JeeValues.JEE


    private val NEET = "NEET"
    private val AIIMS = "AIIMS"
    private val BITSAT = "BITSAT"

    private var mix: Int? = null
    private var max: Int? = null

    private var aimQId: Int? = null
    private var collegeQId: Int? = null
    private var rankQId: Int? = null
    private var marksQId: Int? = null

    private val aimResponce = Response()
    private val collegeResponce = Response()
    private val rankResponce = Response()


    /**
     * Replays saved answers. Each matching question id restores its screen state and enables its
     * Next button. It also rebuilds the Response objects, so answers the user leaves untouched are
     * still sent.
     */
    fun setData() {
        goalSettingResponce?.history?.forEach { history ->

            when (history.queId) {
                aimQId -> {
                    aimId = history.questionResponse?.aimId?.get(0)
                    binding.aimingNext.alpha = 1f
                    binding.aimingNext.isEnabled = true
                    binding.aimingNext.isClickable = true
                    val questionResponse = QuestionResponse(
                        aimId = arrayListOf(aimId)
                    )

                    aimResponce.qid = aimQId
                    aimResponce.questionResponse = questionResponse
                }


                marksQId -> {

                    if ("cgpa" == history.questionResponse?.tenthType) {

                        tenthCgpa()
                        binding.tenthMarksEdit.setText(history.questionResponse?.tenGpa.toString())

                    } else if ("percent" == history.questionResponse?.tenthType) {

                        // percent
                        binding.tenthMarksEdit.setText(history.questionResponse?.tenPercentage.toString())

                        tenthPercent()
                    }

                    binding.marksNext.alpha = 1f
                    binding.marksNext.isEnabled = true
                    binding.marksNext.isClickable = true
                }

                rankQId -> {
                    selectedRange = history.questionResponse?.selectedRange
                    // A missing saved value puts the slider at 0.
                    sb_single?.setProgress(selectedRange?.toFloat() ?: 0f)
                    binding.rankNext.alpha = 1f
                    binding.rankNext.isEnabled = true
                    binding.rankNext.isClickable = true

                    getColleges()


                    val questionResponse = QuestionResponse(
                        selectedRange = selectedRange
                    )


                    rankResponce.qid = rankQId
                    rankResponce.questionResponse = questionResponse

                }

                collegeQId -> {

                    // Falls back to an empty list so the !! below cannot fail.
                    collegesIdList = history.questionResponse?.aimCollegeIds ?: arrayListOf()
                    binding.collegesNext.alpha = 1f
                    binding.collegesNext.isEnabled = true
                    binding.collegesNext.isClickable = true


                    val questionResponse = QuestionResponse(
                        aimCollegeIds = collegesIdList!!
                    )


                    collegeResponce.qid = collegeQId
                    collegeResponce.questionResponse = questionResponse


                }


            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through one of its two buttons. Each
     * button reports its choice together with the "do not show" checkbox state.
     */
    fun rankAlert() {
        Log.d("Rank Alert", "hhhhhhh")


        val view: View = LayoutInflater.from(this).inflate(
            R.layout.rank_alert_dialog,
            null
        )

        val builder = AlertDialog.Builder(this, R.style.ClassObjectivesSheetDialogTheme)
            .setView(view).setCancelable(false)

        val done = view.findViewById<AppCompatButton>(R.id.lets_do_it)
        val dismiss = view.findViewById<TextView>(R.id.dismiss)
        val doNotShow = view.findViewById<CheckBox>(R.id.do_not_show)
        val alertMessage = view.findViewById<TextView>(R.id.alert_message)

        alertMessage.text =
            "Let's set a goal that matches your incredible potential. How about aiming for an outstanding rank under ${maxRankServer}?"
        val alertDialog = builder.show()

        done.setOnClickListener {
            alertDialog.dismiss()
            // Accepting adopts the suggested rank and moves the slider to it; a null suggestion
            // moves it to 0.
            selectedRange = maxRankServer
            sb_single?.setProgress(selectedRange?.toFloat() ?: 0f)
            goalSettingViewModel.onEvent(
                GoalSettingEvents.UpdatePopUpResult(
                    "SUGGESTION_ACCEPTED",
                    doNotShow.isChecked
                )
            )
        }

        dismiss.setOnClickListener {
            alertDialog.dismiss()
            goalSettingViewModel.onEvent(
                GoalSettingEvents.UpdatePopUpResult(
                    "SUGGESTION_DISMISSED",
                    doNotShow.isChecked
                )
            )
        }

    }

    override fun aimingNext(aiId: Int?) {
        aimId = aiId
        binding.aimingNext.alpha = 1f
        binding.aimingNext.isEnabled = true
        binding.aimingNext.isClickable = true
    }


    /**
     * Rebuilds the seek bar from the colleges: selected colleges only if any are picked, otherwise
     * every loaded college. Exam id 1 works in marks (maxScore), others in ranks (aimRank).
     */
    fun rankRangeUpdate() {
        val results: ArrayList<Int?> = ArrayList()

        when {
            collegesIdList != null && collegesIdList!!.size > 0 -> {      //having colleges list

                collegesIdList!!.forEach { colleges ->
                    collegesList?.forEach { college ->
                        if (colleges == college.aimCollegeDataId) {
                            if (goalSettingViewModel.cmsExamId == 1) {
                                results.add(college.maxScore)
                            } else {
                                results.add(college.aimRank)

                            }
                        }
                    }
                }

            }

            else -> {

                collegesList?.forEach { college ->
                    if (goalSettingViewModel.cmsExamId == 1) {
                        results.add(college.maxScore)
                    } else {
                        results.add(college.aimRank)

                    }
                }

            }

        }


        // The largest value becomes the top of the range. No matching colleges gives 0, and the
        // bar is then left as it was.
        if (results.size > 0) {
            maxRank = results.maxByOrNull { it!! }?.toFloat()
        } else {
            maxRank = 0f

        }


        if (maxRank ?: 0f > 0f) {

            if (goalSettingViewModel.cmsExamId == 1) {
                // For exam id 1 the bar starts at the default marks instead of 0.
                sb_single?.setRange(defaultMarksForNeet ?: 0f, maxRank ?: 0f)


            } else {
                sb_single?.setRange(0f, maxRank ?: 0f)

            }


            // One step per 1000, e.g. a maxRank of 25000 gives 25 steps. Marks mode keeps the bar
            // continuous.
            val range = maxRank?.div(1000)

            range?.let {

                if (goalSettingViewModel.cmsExamId != 1) {
                    sb_single?.setSteps(it.toInt())
                }
            }


            // The dummy bar always spans 0 to maxRank, whatever the exam.
            binding.sbSingleDummy.setRange(0f, maxRank ?: 0f)

            val arrayList: ArrayList<String> = ArrayList()
            if (goalSettingViewModel.cmsExamId == 1) {
                // Marks mode labels only the two ends: the chosen value and the maximum.
                arrayList.add(selectedRange.toString())
                arrayList.add(maxRank?.toInt().toString())

            } else {

                arrayList.addAll(getRangePoints() ?: arrayListOf())
            }


            sb_single?.setTickMarkTextArray(arrayList.toTypedArray())
        }

    }

    /**
     * The range is recomputed first, so the bar already matches the new selection. A null or empty
     * list disables Next.
     */
    override fun collegesNext(collegesLists: ArrayList<Int>?) {
        collegesIdList = collegesLists
        rankRangeUpdate()
        if ((collegesLists?.size ?: 0) > 0) {

            binding.collegesNext.alpha = 1f
            binding.collegesNext.isEnabled = true
            binding.collegesNext.isClickable = true
        } else {

            binding.collegesNext.alpha = 0.5f
            binding.collegesNext.isEnabled = false
            binding.collegesNext.isClickable = false
        }
    }

    /**
     * A null or empty branch list disables Next.
     */
    override fun branchesNext(branchList: ArrayList<Int>?) {
        branchesIdList = branchList
        rankRangeUpdate()
        if ((branchList?.size ?: 0) > 0) {
            binding.branchNext.alpha = 1f
            binding.branchNext.isEnabled = true
            binding.branchNext.isClickable = true
        } else {
            binding.branchNext.alpha = 0.5f
            binding.branchNext.isEnabled = false
            binding.branchNext.isClickable = false
        }
    }


    /**
     * Rounds number up to the next multiple, e.g. (1234.0, 100) gives 100 * (1 + 12.34).toInt() =
     * 1300. An exact multiple such as 1200.0 comes back as 1200.
     */
    fun roundUpNumberByUsingMultipleValue(number: Double, multiple: Int): Int {
        val rem = number % multiple
        if (rem == 0.0) return number.toInt()
        else {
            return multiple * (1 + number / multiple).toInt()

        }


    }


}
