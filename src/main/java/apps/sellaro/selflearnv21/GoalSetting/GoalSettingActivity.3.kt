package apps.sellaro.selflearnv21.GoalSetting

import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Response
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint

// This file is one section of the GoalSettingActivity class. It covers the decimal and duplicate-character checks
// used by the number inputs, the switch to the college screen, and loading the college list with its adapters.
// Members declared in other parts and used here:
//   val goalSettingViewModel: GoalSettingViewModel
//   var collegesAdapter: CollegesAdapter?
//   var defaultMarksForNeet: Float?
//   val collegeQId: Int?
//   fun rankRangeUpdate()
//   class AimingAdapter
//   class CollegesAdapter
@AndroidEntryPoint
class GoalSettingActivity : AppCompatActivity(), GoalSettingListener {

    lateinit var binding: ActivityGoalSettingBinding
    var goalSettingResponce: IsGoalApplicableResponse? = null

    var adapter: AimingAdapter? = null

    var collegesList: ArrayList<AimCollegeDatas>? = null
    var collegesIdList: ArrayList<Int>? = null
    var selectedRange: Int? = null

    var sb_single: RangeSeekBar? = null
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private var aimId: Int? = null
    private var adapterDummy: AimingAdapter? = null
    var updateType: String? = null
    private lateinit var controller: LayoutAnimationController

    /**
     * Returns true only for a non-empty value with no dot, or one dot followed by 1 to decDigit
     * characters. With decDigit 2, "12.5" and ".25" pass, while "12.", "12.345" and "1.2.3" fail.
     * Characters other than dots are not checked.
     */
    private fun isNumberOfDecimal(valueToCheck: String?, decDigit: Int): Boolean {
        var returnValue = false
        if (!valueToCheck.isNullOrEmpty()) {
            val charArray = valueToCheck.toCharArray()
            var count = 0

            for (i in charArray.indices) {
                if (charArray[i] == '.') {
                    count++
                }
            }

            if (count <= 1) {
                val split = valueToCheck.split('.').toTypedArray()

                if (split.size <= 2) {
                    if (split.size == 2) {
                        println(split[1].length)

                        // A trailing dot fails here because "12.".split('.') gives an empty
                        // fraction of length 0.
                        if (1 <= split[1].length && split[1].length <= decDigit) {
                            returnValue = true
                        }
                    } else {
                        returnValue = true
                    }
                }
            }
        }
        return returnValue
    }

    private fun launchMainActivityWithNotification() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(this, "apps.sellaro.lms.MainActivity")
            intent.putExtra("notificationBody", "SELF-LEARN")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            // If the target activity cannot be started, this screen closes instead of staying
            // open.
            this.finish()
            Log.d("ConnectionManager", "launchMainActivityWithNotification: ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The unregister call is wrapped because it throws if the callback was never registered or
        // the lateinit fields were never set.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: java.lang.Exception) {
            Log.d("ConnectionManager", "onCreate: ${e.message}")
        }
    }

    /**
     * Returns true when the character appears at most once, so an empty string passes. For
     * example, "1.5" passes and "1..5" fails.
     */
    fun String.checkDuplicateCharacter(character: Char = '.'): Boolean {
        var count = 0
        // Counts occurrences of the character and fails as soon as it appears a second time
        for (i in 0 until this.length) {
            if (this[i] == character)
                count++;

            if (count > 1) {
                return false
            }
        }
        return true
    }

    fun collegeScreen() {
        updateType = "college"
        // Exam 3 hides the Previous button and the dummy aiming list.
        if (goalSettingViewModel.cmsExamId != 3) {
            binding.collegesPrevious.visibility = View.VISIBLE
        } else {
            binding.collegesPrevious.visibility = View.INVISIBLE
        }
        getColleges()
        binding.progressBar.progress = 50
        binding.aimingLayout.visibility = View.GONE
        binding.marksLayout.visibility = View.GONE
        binding.collegesLayout.visibility = View.VISIBLE
        if (goalSettingViewModel.cmsExamId != 3) {
            binding.aimingRecyclerDummy.adapter = adapterDummy
            binding.aimingRecyclerDummy.visibility = View.VISIBLE
        } else {
            binding.aimingRecyclerDummy.visibility = View.GONE
        }
        binding.aimingRecyclerDummy.layoutAnimation = controller
        binding.aimingRecyclerDummy.scheduleLayoutAnimation()
        binding.collegesLayout.layoutAnimation = controller
        binding.collegesLayout.scheduleLayoutAnimation()
        binding.collegesRecycler.layoutAnimation = controller
        binding.collegesRecycler.scheduleLayoutAnimation()
    }

    fun getColleges() {
        val branchesList: ArrayList<Int?> = ArrayList()
        // Exam 3 always asks for branch 1, while other exams use the chosen aimId, which may still
        // be null.
        if (goalSettingViewModel.cmsExamId != 3) {
            branchesList.add(aimId)
        } else {
            branchesList.add(1)
        }
        goalSettingViewModel.onEvent(GoalSettingEvents.GetCollegesList(branchesList))

        // Each emission first disables Next and re-enables it only once saved college ids exist. A
        // refreshed list therefore never leaves Next enabled without a selection.
        goalSettingViewModel.collegesListResul?.observe((this as LifecycleOwner)) {
            binding.collegesNext.alpha = 0.5f
            binding.collegesNext.isEnabled = false
            binding.collegesNext.isClickable = false


            if (goalSettingResponce?.history != null) {
                val historyList: ArrayList<Response> = goalSettingResponce?.history ?: ArrayList()
                for (history in historyList) {
                    if (history.queId == collegeQId) {
                        // If several history entries match collegeQId, the last one wins. A match
                        // with null ids leaves an empty list, so Next stays disabled.
                        collegesIdList = history.questionResponse?.aimCollegeIds ?: ArrayList()
                    }
                }
            }

            if (collegesIdList != null && (collegesIdList?.size ?: 0) > 0) {
                binding.collegesNext.alpha = 1.0f
                binding.collegesNext.isEnabled = true
                binding.collegesNext.isClickable = true
            }

            collegesList = it.aimCollegeDatas
            // Only a missing or zero range takes the server default, so a range the user already
            // picked survives a reload. toInt truncates, so 1500.9 becomes 1500.
            if ((selectedRange ?: 0) == 0) {
                selectedRange = it.defaultRank?.toInt()
            }
            defaultMarksForNeet = it.defaultRank
            if (collegesList != null && collegesList?.size ?: 0 > 0) {
                rankRangeUpdate()
                sb_single?.setProgress(selectedRange?.toFloat() ?: 0f)
                binding.sbSingleDummy?.setProgress(selectedRange?.toFloat() ?: 0f)

                collegesAdapter =
                    CollegesAdapter(
                        collegesList,
                        this,
                        this,
                        collegesIdList ?: ArrayList(),
                        true
                    )
                binding.collegesRecycler.adapter = collegesAdapter
                // The dummy recycler is only refilled here when updateType is "rank". Exam 1
                // reuses the college list with the last flag false, and other exams wait for the
                // branches list instead.
                if ("rank" == updateType) {
                    if (goalSettingViewModel.cmsExamId == 1) {
                        binding.aimingRecyclerDummy.adapter =
                            CollegesAdapter(
                                collegesList,
                                this,
                                this,
                                collegesIdList ?: ArrayList(),
                                false
                            )
                    } else {
                        goalSettingViewModel.branchesListResul?.observe(
                            (this as LifecycleOwner),
                            collegesBranchObserver(this@GoalSettingActivity)
                        )
                    }
                }
            }
        }
    }
}
