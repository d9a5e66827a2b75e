package apps.sellaro.selflearnv21.GoalSetting

import android.text.InputFilter
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class GoalSettingActivity : AppCompatActivity(), GoalSettingListener {
    lateinit var binding: ActivityGoalSettingBinding

    private var controller: LayoutAnimationController? = null
    private var goalSettingResponce: IsGoalApplicableResponse? = null
    private var maxRank: Float? = null
    private var selectedRange: Int? = null
    private var marksQId: Int? = null
    private var updateType: String? = null
    private var tenthMarksType: String? = null
    private var twelthMarksType: String? = null
    private var tenthM: Float? = null
    private var twelveM: Float? = null

    private fun getRangePoints(): ArrayList<String> {
        // Integer division on maxRank, with 0 when it is unset. For maxRank 10003 this gives 2500,
        // so 2500 and 6250 go to rounding as the middle points.
        val rangeValue = ((maxRank?.toInt() ?: 0) / 4)
        val rangePoints = arrayListOf<String>()
        rangePoints.add("1")
        rangePoints.add(roundUpNumberByUsingMultipleValue(rangeValue.toDouble(), 1000).toString())
        rangePoints.add(
            roundUpNumberByUsingMultipleValue(
                (rangeValue * 2.5),
                1000
            ).toString()
        )
        // The last point is maxRank itself, so with no maxRank the list is "1", the two rounded
        // zeros and "0".
        rangePoints.add((maxRank?.toInt() ?: 0).toString())
        return rangePoints
    }

    fun marksScreen() {
        updateType = "marks"
        // Grade id 13 also asks for the 12th marks
        if (getGoalSettingViewModel().getCmsGradeId() == 13) {
            binding.twelveMarksCard.visibility = View.VISIBLE
        } else {
            binding.twelveMarksCard.visibility = View.GONE
        }

        // Restore previously saved marks from the answer history
        if (goalSettingResponce?.history != null) {
            val quResponseC = goalSettingResponce?.history ?: arrayListOf()
            quResponseC.forEach {

                // Only the entry for the marks question is restored. If several entries match, the
                // last one wins.
                if (it.queId == marksQId) {
                    // The type setter runs before setText so the hint, highlight and input filter
                    // match the restored value, and the restored text passes through that filter.
                    if ("cgpa" == it?.questionResponse?.tenthType) {
                        tenthCgpa()
                        binding.tenthMarksEdit.setText(it?.questionResponse?.tenGpa.toString())
                    } else if ("percent" == it?.questionResponse?.tenthType) {
                        tenthPercent()
                        binding.tenthMarksEdit.setText(it?.questionResponse?.tenPercentage.toString())
                    }

                    if ("cgpa" == it?.questionResponse?.twelveType) {
                        twelveCgpa()
                        binding.twelveEditText.setText(it?.questionResponse?.twelveGpa.toString())
                    } else if ("percent" == it?.questionResponse?.twelveType) {
                        twelvePercent()
                        binding.twelveEditText.setText(it?.questionResponse?.twelvePercentage.toString())
                    }

                    // Next is enabled from the saved history alone, without going through
                    // marksDoneUpdate.
                    binding.marksNext.alpha = 1F
                    binding.marksNext.isEnabled = true
                    binding.marksNext.isClickable = true
                }

            }
        }

        // With no range chosen yet the seek bar starts at 0.
        binding.sbSingleDummy.setProgress(selectedRange?.toFloat() ?: 0F)

        // The marks screen is shown with the progress bar full. Only the marks layout and seek bar
        // stay visible.
        binding.progressBar.setProgress(100)
        binding.rankLayout.setVisibility(View.GONE)
        binding.aimingLayout.setVisibility(View.GONE)
        binding.collegesLayout.setVisibility(View.GONE)
        binding.marksLayout.setVisibility(View.VISIBLE)
        binding.marksLayout.setLayoutAnimation(controller)
        binding.sbSingleDummy.setVisibility(View.VISIBLE)
        binding.aimingRecyclerDummy.setVisibility(View.GONE)
    }

    fun updateRankInfo(
        goalSettingViewModel: GoalSettingViewModel,
        rankData: RankData,
        rank: Int?
    ) {
        // Exams 2 and 3 get the same rank message. Any other exam hides the whole marks info
        // block.
        when (goalSettingViewModel.getCmsExamId()) {
            2 -> {
                binding.rankInfo
                    .setText(
                        "Score ${rankData.minMarks}+ marks in ${goalSettingViewModel.getExamName()} to achieve rank Under $rank"
                    )
            }
            3 -> {
                binding.rankInfo
                    .setText(
                        "Score ${rankData.minMarks}+ marks in ${goalSettingViewModel.getExamName()} to achieve rank Under $rank"
                    )
            }
            else -> {
                // This method never makes the block visible again, so it stays hidden until other
                // code shows it.
                binding.marksInfoLayout.visibility = View.GONE
            }
        }
    }

    fun twelveCgpa() {
        twelthMarksType = "cgpa"
        binding.twelveEditText.hint = "12th CGPA"
        binding.twelthCgpa.setBackgroundResource(R.drawable.gradient_progress)
        binding.twelthPercentage.background = null
        binding.twelthCgpa.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.twelthPercentage.setTextColor(ContextCompat.getColor(this, R.color.black))
        // CGPA fields use filter arguments (2, 1) and percentage fields (3, 2). Switching type
        // replaces any earlier filter.
        binding.twelveEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 1))
    }

    fun twelvePercent() {
        twelthMarksType = "percent"
        binding.twelveEditText.hint = "Enter Percentage"
        binding.twelthPercentage.setBackgroundResource(R.drawable.gradient_progress)
        binding.twelthCgpa.background = null
        binding.twelthPercentage.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.twelthCgpa.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.twelveEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 2))
    }

    fun tenthCgpa() {
        tenthMarksType = "cgpa"
        binding.tenthMarksEdit.hint = "10th CGPA"
        binding.tenthMarksEdit.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 1))
        binding.tenthCgpa.setBackgroundResource(R.drawable.gradient_progress)
        binding.tenthPercentage.background = null
        binding.tenthCgpa.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tenthPercentage.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    fun tenthPercent() {
        tenthMarksType = "percent"
        binding.tenthMarksEdit.hint = "Enter Percentage"
        binding.tenthMarksEdit.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 2))
        binding.tenthPercentage.setBackgroundResource(R.drawable.gradient_progress)
        binding.tenthCgpa.background = null
        binding.tenthPercentage.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tenthCgpa.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    // Enables the Next button only once the required marks are entered
    fun marksDoneUpdate() {
        if (getGoalSettingViewModel().getCmsGradeId() == 13) {
            // Unset marks count as 0, so Next stays disabled until each required mark is above
            // zero. Grade 13 needs both 10th and 12th marks, and other grades need only the 10th.
            if ((tenthM ?: 0F) > 0F && (twelveM ?: 0F) > 0F) {
                binding.marksNext.alpha = 1F
                binding.marksNext.isEnabled = true
                binding.marksNext.isClickable = true
            } else {
                binding.marksNext.alpha = 0.5F
                binding.marksNext.isEnabled = false
                binding.marksNext.isClickable = false
            }
        } else {
            if ((tenthM ?: 0F) > 0F) {
                binding.marksNext.alpha = 1F
                binding.marksNext.isEnabled = true
                binding.marksNext.isClickable = true
            } else {
                binding.marksNext.alpha = 0.5F
                binding.marksNext.isEnabled = false
                binding.marksNext.isClickable = false
            }
        }


    }
}
