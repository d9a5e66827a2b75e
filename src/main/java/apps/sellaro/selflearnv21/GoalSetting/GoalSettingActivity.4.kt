package apps.sellaro.selflearnv21.GoalSetting

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LayoutAnimationController
import apps.sellaro.selflearnv21.GoalSetting.model.Data
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalSettingActivity : BaseActivity(), GoalSettingListener {
    lateinit var binding: ActivityGoalSettingBinding
    var adapter: AimingAdapter? = null
    var controller: LayoutAnimationController? = null
    private var aimId: Int? = null
    private var rankQId: Int? = null
    var selectedRange: Int? = null
    private var minRankServer: Int? = null
    private var maxRankServer: Int? = null
    private var sb_single: RangeSeekBar? = null
    var goalSettingResponce: IsGoalApplicableResponse? = null
    var branchList: java.util.ArrayList<Data>? = null
    private var updateType: String? = null
    private var alertStatus = false
    var branchesIdList: java.util.ArrayList<Int>? = null
    fun rankScreen() {
        updateType = "rank"
        // Branches are fetched here without reset, so no colleges observer is attached for this
        // exam path.
        if (goalSettingViewModel.cmsExamId != 1) {
            getBrances(false)
        }
        getColleges()

        if (goalSettingResponce?.history != null) {
            for (i in goalSettingResponce?.history ?: arrayListOf()) {

                if (i.queId == rankQId) {
                    // A range already set on this screen is kept. The saved answer fills it only
                    // when the value is 0, and a null value is left as is.
                    if (selectedRange == 0)
                        selectedRange = i.questionResponse?.selectedRange
                    sb_single?.setProgress(selectedRange?.toFloat() ?: 0.0f)
                    binding.rankNext.isEnabled = true
                    binding.rankNext.isClickable = true
                    binding.rankNext.alpha = 1f
                }
            }
        }


        // A null range is sent as 0.
        goalSettingViewModel.onEvent(GoalSettingEvents.GetRankData(selectedRange ?: 0, "N/A"))


        goalSettingViewModel.rankDataResu?.observe(this) {
            updateRankInfo(goalSettingViewModel, it, selectedRange)

        }
        binding.progressBar.setProgress(75)
        binding.collegesLayout.visibility = View.GONE
        binding.rankLayout.visibility = View.VISIBLE
        binding.marksLayout.visibility = View.GONE
        binding.aimingLayout.visibility = View.GONE
        binding.branchLayout.visibility = View.GONE
        binding.rankLayout.layoutAnimation = controller
        // This runs even when no saved answer matched, so the bar falls back to 0.
        sb_single?.setProgress(selectedRange?.toFloat() ?: 0f)
        binding.aimingRecyclerDummy.visibility = View.VISIBLE
        binding.aimingRecyclerDummy.layoutAnimation = controller
        binding.aimingRecyclerDummy.scheduleLayoutAnimation()
        // A bound of 0 counts as unset. The alert flag is raised whenever both bounds are set,
        // even if no pop-up follows.
        if (minRankServer != null && maxRankServer != null
            && minRankServer != 0 && maxRankServer != 0
        ) {
            alertStatus = true
            // Ask for the pop-up only when the chosen rank lies outside the server's range
            if (selectedRange ?: 0 < minRankServer ?: 0 ||
                selectedRange ?: 0 > maxRankServer ?: 0
            ) {
                goalSettingViewModel.onEvent(GoalSettingEvents.GetPopUpResult)
            }
        }
    }




    @SuppressLint("ResourceAsColor")
    internal fun isSkipThisStepEnabled(enabled: Boolean) {
        val view = binding.skipThisStepId
        if (enabled) {
            view.visibility = View.VISIBLE
            view.isClickable = true
        } else {
            view.visibility = View.GONE
            view.isClickable = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun branchScreen() {
        updateType = "branch"
        getColleges()
        getBrances(true)
        // Progress is 50 for branches and 75 for rank.
        binding.progressBar.setProgress(50)
        binding.aimingLayout.visibility = View.GONE
        binding.marksLayout.visibility = View.GONE
        binding.collegesLayout.visibility = View.GONE
        binding.branchLayout.visibility = View.VISIBLE
        isSkipThisStepEnabled(true)
        binding.branchLayout.setLayoutAnimation(controller);
        binding.branchLayout.scheduleLayoutAnimation();
        binding.branchRecycler.setLayoutAnimation(controller);
        binding.branchRecycler.scheduleLayoutAnimation();
    }
    /**
     * With reset true (only from branchScreen), the colleges observer is also attached once the
     * branches arrive.
     */
    fun getBrances(reset: Boolean) {
        val list = ArrayList<Int?>()
        if (goalSettingViewModel.cmsExamId != 3)
            list.add(aimId)
        else
            list.add(1)


        goalSettingViewModel.onEvent(GoalSettingEvents.GetBranchesList)
        goalSettingViewModel.branchesListResul?.observe(this) {
            // Next starts disabled on each result. It is re-enabled only when the saved branch
            // answer holds at least one id.
            binding.branchNext.isEnabled = false
            binding.branchNext.isClickable = false
            binding.branchNext.alpha = 0.5f
            if (goalSettingResponce?.history != null) {
                for (q in goalSettingResponce?.history ?: arrayListOf()) {
                    if (q.queId == branchQId) {
                        // A saved entry with null ids clears the selection to empty. With no
                        // matching entry, the earlier list is kept.
                        branchesIdList = q.questionResponse?.branchesIds ?: arrayListOf()
                    }
                }
            }


            branchList = it.data
            val selectedBranches = branchesIdList
            if (selectedBranches != null && (selectedBranches?.size ?: 0) > 0) {
                binding.branchNext.isEnabled = true
                binding.branchNext.isClickable = true
                binding.branchNext.alpha = 1f
            }

            // An empty branch list leaves the current adapter in place.
            branchList?.let {
                if (it.size > 0) {
                    branchesAdapter = BranchAdapter(it, this, this, branchesIdList ?: arrayListOf(),true)
                    binding.branchRecycler.adapter =
                        branchesAdapter
                }
            }
            binding.aimingRecyclerDummy.visibility = View.VISIBLE
            if (reset) {
                goalSettingViewModel.collegesListResul?.observe(this, CollegesObserver(this));

            }
            binding.aimingRecyclerDummy.layoutAnimation = controller
            binding.aimingRecyclerDummy.scheduleLayoutAnimation()

        }
    }


}
