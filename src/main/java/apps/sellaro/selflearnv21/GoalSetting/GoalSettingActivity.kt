package apps.sellaro.selflearnv21.GoalSetting

import android.net.ConnectivityManager
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Data
import apps.sellaro.selflearnv21.GoalSetting.model.Response
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the activity, and it also supplies the default
 * ViewModel factory that viewModels() uses below.
 */
@AndroidEntryPoint
class GoalSettingActivity : AppCompatActivity(), GoalSettingListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGoalSettingBinding
    private var goalSettingResponce: IsGoalApplicableResponse? = null
    private var aimingList: ArrayList<Data>? = null
   private var adapter: AimingAdapter? = null
    /**
     * These nullable ids and ranks start at 0, not null. A getter returns null only after a setter
     * has been given null.
     */
    private var aimId: Int? = 0
    private var maxRank: Float? = 0f
    private var selectedRange: Int? = 0
    private var minRankServer: Int? = 0
    private var maxRankServer: Int? = 0
    private var aimQId: Int? = 0
    private var collegeQId: Int? = 0
    private var rankQId: Int? = 0
    private var marksQId: Int? = 0
    /**
     * Starts as "aim" and stays that way until setUpdateType replaces it.
     */
    private var updateType: String? = "aim"
    /**
     * Both marks types are non-null Strings. They start as "cgpa", and their setters accept only
     * non-null values.
     */
    private var tenthMarksType: String = "cgpa"
    private var twelthMarksType: String = "cgpa"
    private var tenthM: Float? = 0f
    private var twelveM: Float? = 0f
    /**
     * Each Response here and below is a val created once with the activity. Its getter hands out
     * that same instance, so changes made through it are shared by every caller.
     */
    private val aimResponce = Response()
    private val collegeResponce = Response()
    /**
     * The ViewModel is created lazily on first access and is scoped to this activity, so it
     * survives configuration changes. Accessing it before the activity is attached to the
     * Application throws.
     */
    val goalSettingViewModel: GoalSettingViewModel by viewModels()
    private var alertStatus: Boolean = false





    /**
     * Returns the stored reference, not a copy, so changes made to the list are seen here too.
     */
    fun getAimingList(): ArrayList<Data>? {
        return aimingList
    }

    fun setAimingList(aimingList: ArrayList<Data>?) {
        this.aimingList = aimingList
    }


    fun getAdapter(): AimingAdapter? {
        return adapter
    }

    fun setAdapter(adapter: AimingAdapter?) {
        this.adapter = adapter
    }

    fun getAimId(): Int? {
        return aimId
    }

    fun setAimId(aimId: Int?) {
        this.aimId = aimId
    }

    fun getMaxRank(): Float? {
        return maxRank
    }

    fun setMaxRank(maxRank: Float?) {
        this.maxRank = maxRank
    }

    fun getSelectedRange(): Int? {
        return selectedRange
    }

    fun setSelectedRange(selectedRange: Int?) {
        this.selectedRange = selectedRange
    }

    fun getMinRankServer(): Int? {
        return minRankServer
    }

    fun setMinRankServer(minRankServer: Int?) {
        this.minRankServer = minRankServer
    }

    fun getMaxRankServer(): Int? {
        return maxRankServer
    }

    fun setMaxRankServer(maxRankServer: Int?) {
        this.maxRankServer = maxRankServer
    }

    /**
     * This accessor reads a field declared further down. Kotlin allows that because member order
     * does not limit access.
     */
    fun getCollegesList(): ArrayList<AimCollegeDatas>? {
        return collegesList
    }

    fun setCollegesList(collegesList: ArrayList<AimCollegeDatas>?) {
        this.collegesList = collegesList
    }

    fun getCollegesAdapter(): CollegesAdapter? {
        return collegesAdapter
    }

    fun setCollegesAdapter(collegesAdapter: CollegesAdapter?) {
        this.collegesAdapter = collegesAdapter
    }

    fun getCollegesIdList(): ArrayList<Int>? {
        return collegesIdList
    }

    fun setCollegesIdList(collegesIdList: ArrayList<Int>?) {
        this.collegesIdList = collegesIdList
    }

    fun getSb_single(): RangeSeekBar? {
        return sb_single
    }

    fun setSb_single(sb_single: RangeSeekBar?) {
        this.sb_single = sb_single
    }

    fun getAimQId(): Int? {
        return aimQId
    }

    fun setAimQId(aimQId: Int?) {
        this.aimQId = aimQId
    }

    fun getCollegeQId(): Int? {
        return collegeQId
    }

    fun setCollegeQId(collegeQId: Int?) {
        this.collegeQId = collegeQId
    }

    fun getRankQId(): Int? {
        return rankQId
    }

    fun setRankQId(rankQId: Int?) {
        this.rankQId = rankQId
    }

    fun getMarksQId(): Int? {
        return marksQId
    }

    fun setMarksQId(marksQId: Int?) {
        this.marksQId = marksQId
    }

    fun getBranchQId(): Int? {
        return branchQId
    }

    fun setBranchQId(branchQId: Int?) {
        this.branchQId = branchQId
    }

    fun getUpdateType(): String? {
        return updateType
    }

    fun setUpdateType(updateType: String?) {
        this.updateType = updateType
    }

    fun getTenthMarksType(): String {
        return tenthMarksType
    }

    fun setTenthMarksType(tenthMarksType: String) {
        this.tenthMarksType = tenthMarksType
    }

    fun getTwelthMarksType(): String {
        return twelthMarksType
    }

    fun setTwelthMarksType(twelthMarksType: String) {
        this.twelthMarksType = twelthMarksType
    }

    fun getTenthM(): Float? {
        return tenthM
    }

    fun setTenthM(tenthM: Float?) {
        this.tenthM = tenthM
    }

    fun getTwelveM(): Float? {
        return twelveM
    }

    fun setTwelveM(twelveM: Float?) {
        this.twelveM = twelveM
    }

    fun getGoalSettingResponce(): IsGoalApplicableResponse? {
        return goalSettingResponce
    }

    fun setGoalSettingResponce(goalSettingResponce: IsGoalApplicableResponse?) {
        this.goalSettingResponce = goalSettingResponce
    }

    fun getController(): LayoutAnimationController? {
        return controller
    }

    fun setController(controller: LayoutAnimationController?) {
        this.controller = controller
    }

    fun getAimResponce(): Response {
        return aimResponce
    }

    fun getCollegeResponce(): Response {
        return collegeResponce
    }

    /**
     * All these initializers run during construction, before any accessor can be called from
     * outside. Declaring them below their getters is therefore harmless.
     */
    private var collegesList: ArrayList<AimCollegeDatas>? = null
    private var collegesAdapter: CollegesAdapter? = null
    private var collegesIdList: ArrayList<Int>? = null
    private var sb_single: RangeSeekBar? = null
    private var controller: LayoutAnimationController? = null
    private var branchList: ArrayList<Data>? = null
      private var branchesAdapter: BranchAdapter? = null
     private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var branchesIdList: ArrayList<Int>? = null
    private var branchQId: Int? = 0
    private var defaultMarksForNeet: Float? = 0f
    private var adapterDummy: AimingAdapter? = null

    fun getBranchList(): ArrayList<Data>? {
        return branchList
    }

    fun setBranchList(branchList: ArrayList<Data>?) {
        this.branchList = branchList
    }

    fun getBranchesAdapter(): BranchAdapter? {
        return branchesAdapter
    }

    fun setBranchesAdapter(branchesAdapter: BranchAdapter?) {
        this.branchesAdapter = branchesAdapter
    }

    fun getBranchesIdList(): ArrayList<Int>? {
        return branchesIdList
    }

    fun setBranchesIdList(branchesIdList: ArrayList<Int>?) {
        this.branchesIdList = branchesIdList
    }

    fun getBranchResponce(): Response {
        return branchResponce
    }

    fun getRankResponce(): Response {
        return rankResponce
    }

    fun getMarksResponce(): Response {
        return marksResponce
    }

    /**
     * Declared after the getters that return them. They are still initialized in constructor
     * order, before any accessor can be called from outside.
     */
    private val branchResponce = Response()
    private val rankResponce = Response()
    private val marksResponce = Response()





    fun getAlertStatus(): Boolean {
        return alertStatus
    }

    /**
     * This plain Boolean starts as false and has no null state, unlike most fields here.
     */
    fun setAlertStatus(alertStatus: Boolean) {
        this.alertStatus = alertStatus
    }


    fun getDefaultMarksForNeet(): Float? {
        return defaultMarksForNeet
    }

    fun setDefaultMarksForNeet(defaultMarksForNeet: Float?) {
        this.defaultMarksForNeet = defaultMarksForNeet
    }

    fun getAdapterDummy(): AimingAdapter?{
        return adapterDummy
    }

    fun setAdapterDummy(adapterDummy: AimingAdapter?){
            this.adapterDummy = adapterDummy
    }


}
