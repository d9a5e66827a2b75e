/*
 * Runs a stepwise goal-setting form. The user picks an aim, then colleges, then branches for exams
 * other than 1, then a target rank or score on a seek bar, then 10th marks and, for grade 13, 12th
 * marks. onCreate parses the "json" extra, wires every listener and observer, and waits for the
 * questions result; that result fills the titles and question ids, restores earlier answers from
 * the response history, and picks the first screen from lastQueId, goalCaptured, from and
 * cmsExamId. Each Next handler builds an UpdateGoalStting body from shared fields and from the
 * Response objects kept across steps, then moves on only when the ViewModel reports success. The
 * list adapters report taps through GoalSettingListener, and rankRangeUpdate keeps the seek bar
 * range in step with the chosen colleges.
 */
package apps.sellaro.selflearnv21.GoalSetting

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Data
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionResponse
import apps.sellaro.selflearnv21.GoalSetting.model.RankData
import apps.sellaro.selflearnv21.GoalSetting.model.Response
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.asString
import com.sellaro.doubt.utils.lottieLoad
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Hilt generates Hilt_GoalSettingActivity as the real superclass between this class and
 * AppCompatActivity, and the injection for this activity happens there.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GoalSettingActivity : Hilt_GoalSettingActivity(), GoalSettingListener {

    /**
     * Assigned at the start of onCreate. Every screen method reaches its views through it, so none
     * of them may run before setContentView.
     */
    lateinit var binding: ActivityGoalSettingBinding

    /**
     * Parsed from the "json" intent extra. Its history holds earlier answers keyed by queId.
     * lastQueId and goalCaptured choose the screen to resume, and from equal to "snak" goes
     * straight to the rank step. expectedData supplies the server's rank bounds and the update
     * time that the pop-up check compares against.
     */
    private var goalSettingResponce: IsGoalApplicableResponse? = null

    /**
     * Aim options from the aims list result. The clickable AimingAdapter and its read-only copy
     * both show this same list.
     */
    private var aimingList: ArrayList<Data>? = null

   private var adapter: AimingAdapter? = null

    /**
     * The chosen aim id. It is 0 until aimingNext() or setData() sets it. It is sent as the single
     * element of body.aim and, for exams other than 3, as the filter in the colleges request.
     */
    private var aimId: Int? = 0

    /**
     * Upper end of the seek bar. rankRangeUpdate sets it to the largest maxScore (exam 1) or
     * aimRank (other exams) among the chosen colleges, or among all colleges when none are chosen.
     * It is 0 when there is nothing to compare, and in that case the bar keeps its previous setup.
     */
    private var maxRank: Float? = 0f

    /**
     * The chosen rank or score. It is set from the rounded left thumb when a drag ends. It takes
     * the colleges result's default rank while it is still 0, the history value on restore, and
     * maxRankServer when the suggestion is accepted. It is sent both as userRank and as the rank
     * answer.
     */
    private var selectedRange: Int? = 0

    /**
     * Lower bound of the server's expected rank range. When this bound or maxRankServer is null or
     * 0, no suggestion pop-up is requested.
     */
    private var minRankServer: Int? = 0

    /**
     * Upper bound of that range. A chosen value above it, or below minRankServer, requests the
     * pop-up data. The dialog then suggests this value.
     */
    private var maxRankServer: Int? = 0

    /**
     * The question ids come from the questions result. Each one tags its step's Response as qid,
     * matches history entries by queId, and is sent as lastQueId to name the step that follows.
     */
    private var aimQId: Int? = 0

    private var collegeQId: Int? = 0

    private var rankQId: Int? = 0

    private var marksQId: Int? = 0

    /**
     * Name of the visible step, set by each screen method. getColleges and the rank Next handler
     * behave differently when it is "rank".
     */
    private var updateType: String? = "aim"

    /**
     * Holds "cgpa" or "percent" and is changed only by tenthCgpa() and tenthPercent(). It selects
     * the clamp value in the text watcher and decides which body field carries tenthM.
     */
    private var tenthMarksType: String = "cgpa"

    /**
     * Follows the same rule for the 12th marks. The marks Next handler reads it only for grade 13.
     */
    private var twelthMarksType: String = "cgpa"

    /**
     * Parsed by the text watcher after each edit. An empty field, or one holding just ".", gives
     * 0. marksDoneUpdate keeps marks Next disabled while a required value is 0.
     */
    private var tenthM: Float? = 0f

    private var twelveM: Float? = 0f

    /**
     * One Response per step, kept for the life of the activity and changed in place. Each later
     * request can therefore resend the answers of the steps before it.
     */
    private val aimResponce = Response()

    private val collegeResponce = Response()

    /**
     * viewModels() scopes the ViewModel to this activity. It outlives a configuration change, so
     * networkListnereTriggered and the LiveData results carry over to the recreated screen.
     */
    val goalSettingViewModel: GoalSettingViewModel by viewModels()

    /**
     * Set just before a pop-up check is requested and cleared when the dialog opens. One check
     * therefore opens rankAlert at most once, even if the pop-up observer is notified again.
     */
    private var alertStatus: Boolean = false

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
     * Colleges from the last colleges result. rankRangeUpdate looks up aimCollegeDataId, maxScore
     * and aimRank here for each chosen id.
     */
    private var collegesList: ArrayList<AimCollegeDatas>? = null

    private var collegesAdapter: CollegesAdapter? = null

    /**
     * Chosen college ids, null until the history or a tap sets it. After a tap it is the same list
     * object the CollegesAdapter edits in place. The send handlers read it with !!, so it must be
     * set before they run.
     */
    private var collegesIdList: ArrayList<Int>? = null

    /**
     * The editable seek bar for the rank or score, looked up in onCreate. sbSingleDummy in the
     * binding is its read-only mirror on the marks step.
     */
    private var sb_single: RangeSeekBar? = null

    /**
     * Slide-in-from-bottom layout animation, built in onCreate and shared by every screen method
     * that animates a layout or list.
     */
    private var controller: LayoutAnimationController? = null

    /**
     * Branch options from the branches result, shown by BranchAdapter.
     */
    private var branchList: ArrayList<Data>? = null

      private var branchesAdapter: BranchAdapter? = null

     private var connectivityManager: ConnectivityManager? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Chosen branch ids. Like collegesIdList, it becomes the adapter's own list after a tap, and
     * the branch Next handler reads it with !!.
     */
    private var branchesIdList: ArrayList<Int>? = null

    private var branchQId: Int? = 0

    /**
     * The colleges result's defaultRank. For exam 1 it is the left end of the seek bar range, and
     * the onRangeChanged floor pushes the left thumb back to it.
     */
    private var defaultMarksForNeet: Float? = 0f

    /**
     * Read-only copy of the aims adapter. It shows the chosen aim as a summary on the screens
     * after the aim step.
     */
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
     * Answers for the branch, rank and marks steps, kept and reused in the same way as aimResponce
     * and collegeResponce.
     */
    private val branchResponce = Response()

    private val rankResponce = Response()

    private val marksResponce = Response()

    fun getAlertStatus(): Boolean {
        return alertStatus
    }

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

    /**
     * Builds the screen once. It sets up the binding, the secure flag, the observers for loading,
     * errors, questions, aims and pop-up data, every button and seek bar listener, the marks
     * watchers, and the network callback. No step is chosen until the questions result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sb_single = findViewById(R.id.sb_single)
        // FLAG_SECURE blocks screenshots and screen capture of this window. It is set unless the
        // remote setting allows screen sharing.
        if(!SLSharedPreference.enableScreenShareFromFirebase()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        binding.close.setOnClickListener {
            finish()
        }

        val aimingNext = binding.aimingNext

        // Aims Next stays disabled until aimingNext() or setData() supplies an aim.
        binding.aimingNext.isEnabled = false
        binding.aimingNext.isClickable = false
        goalSettingViewModel.isLoading().observe(this) { loading ->
            if (loading){
                binding.loaderLayout.visibility = View.VISIBLE
            }else{
                binding.loaderLayout.visibility = View.GONE
            }
        }
        // A failed request shows its message once.
        goalSettingViewModel.error.observe(this) { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(this, it.asString(this), Toast.LENGTH_SHORT).show() }
        }
        // A saved aim opens the colleges step, where its list loads.
        goalSettingViewModel.updateGoalSettingRe()?.observe(this, AimCallback(this))
        val gson = Gson()
        // Gson returns null for a null string, so a missing extra leaves goalSettingResponce null
        // instead of throwing. Every later read then falls back to null through ?.
        goalSettingResponce = gson.fromJson(intent.getStringExtra("json"), IsGoalApplicableResponse::class.java)
        // Either bound stays null when expectedData is absent, and a null or 0 bound turns the
        // suggestion pop-up off.
        minRankServer = goalSettingResponce?.expectedData?.min
        maxRankServer = goalSettingResponce?.expectedData?.max
        // Each RecyclerView gets its own Flexbox manager in row direction, so the choices wrap
        // like chips. One layout manager cannot be attached to two RecyclerViews.
        val aimingManager = FlexboxLayoutManager(this@GoalSettingActivity)
        aimingManager.flexDirection = FlexDirection.ROW

        val aimingManagerDummy = FlexboxLayoutManager(this@GoalSettingActivity)
        aimingManagerDummy.flexDirection = FlexDirection.ROW

        val collegesManagerDummy = FlexboxLayoutManager(this@GoalSettingActivity)
        collegesManagerDummy.flexDirection = FlexDirection.ROW

        val branchesManagerDummy = FlexboxLayoutManager(this@GoalSettingActivity)
        branchesManagerDummy.flexDirection = FlexDirection.ROW

        binding.aimingRecycler.layoutManager = aimingManager
        binding.aimingRecyclerDummy.layoutManager = aimingManagerDummy
        binding.collegesRecycler.layoutManager = collegesManagerDummy
        binding.branchRecycler.layoutManager = branchesManagerDummy

        // The mirror bar only displays the chosen value; the user cannot drag it.
        binding.sbSingleDummy.setEnabled(false)

        // Rows slide in from the bottom in list order. Each row starts 0.2 of the animation's
        // length after the one before it.
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        controller = LayoutAnimationController(animation)
        controller!!.delay = 0.2f
        controller?.order = LayoutAnimationController.ORDER_NORMAL

        // slide top to bottom Animation
        val slideInTopAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        // This top-in variant is used only by the colleges Previous button, when the colleges
        // layout is hidden on the way back to aims.
        val controllerTop = LayoutAnimationController(slideInTopAnimation)
        controllerTop.delay = 0.2f
        controllerTop.order = LayoutAnimationController.ORDER_NORMAL

        // Main entry point; it runs each time the questions result is delivered. The question ids
        // are stored before setData() because setData matches history entries against them. The
        // screen choice below runs only after the restore, so the chosen screen opens with the
        // saved answers in place.
        goalSettingViewModel.getQuestionsListResul()?.observe(this){
            binding.aimTitle.text = it.aim?.questionTitle
            binding.aimDesc.text = it.aim?.questionDescription
            setAimQId(it.aim?.questionId)

            binding.collegeTitle.text = it.college?.questionTitle
            binding.collegeDesc.text = it.college?.questionDescription
            setCollegeQId(it.college?.questionId)

            binding.rankTitle.text = it.rank?.questionTitle
            binding.rankDesc.text = it.rank?.questionDescription
            setRankQId(it.rank?.questionId)

            binding.marksTitle.text = it.percentage?.questionTitle
            binding.marksDesc.text = it.percentage?.questionDescription
            setMarksQId(it.percentage?.questionId)

            binding.branchTitle.text = it.branch?.questionTitle
            binding.branchDesc.text = it.branch?.questionDescription
            setBranchQId(it.branch?.questionId)
            setData()
            // Exams other than 3 either go straight to the rank step (from equal to "snak") or
            // request the aims list. Exam 3 requests no aims, and the branches below send it to
            // colleges.
            if(goalSettingViewModel.cmsExamId != 3) {
                if (goalSettingResponce?.from == "snak") {
                    rankScreen()
                } else {
                    goalSettingViewModel.onEvent(GoalSettingEvents.GetAimsList)
                }
            }
            if (goalSettingViewModel.cmsExamId == 1){
                sb_single?.setSeekBarMode(2)
            }
            // Resume logic: when the goal is not yet captured, the screen matching lastQueId
            // opens. For example, lastQueId equal to rankQId opens rankScreen. If no id matches,
            // exam 3 still starts at colleges, while other exams wait for the aims list.
            if (goalSettingResponce != null && goalSettingResponce!!.goalCaptured == false) {
                if (goalSettingResponce?.lastQueId == getCollegeQId()) {
                    collegeScreen()
                } else if (goalSettingResponce?.lastQueId == getRankQId()) {
                    rankScreen()
                } else if (goalSettingResponce?.lastQueId == getMarksQId()) {
                    marksScreen()
                }  else if (goalSettingResponce?.lastQueId == getBranchQId()) {
                    branchScreen()
                }else if (goalSettingViewModel.cmsExamId == 3) {
                    collegeScreen()
                }
            } else {
                // When the goal is already captured, or there is no response at all, "snak" opens
                // the rank step and exam 3 opens colleges. Otherwise the aims result decides what
                // is shown.
                if (goalSettingResponce?.from == "snak") {
                    rankScreen()
                } else if (goalSettingViewModel.cmsExamId == 3) {
                    collegeScreen()
                }
            }
        }


        // Handles the aim options. The aims layout is made visible only when lastQueId is 0,
        // meaning nothing has been answered yet, so a resume screen chosen earlier stays in front.
        // Both adapters receive the current aimId, so a restored aim appears selected.
        goalSettingViewModel.getAimsListResul()?.observe(this) { aimsResul ->
            setAimingList(aimsResul.data)
            if (getAimingList() != null && (getAimingList()?.size ?: 0) > 0) {
                val condition = goalSettingResponce?.lastQueId == 0
                if (condition) binding.aimingLayout.visibility = View.VISIBLE
                setAdapter(AimingAdapter(getAimingList(),this,this,true,getAimId() ?: 0))
                setAdapterDummy(AimingAdapter(getAimingList(),this,this, false,getAimId() ?: 0))
                binding.aimingRecycler.adapter = getAdapter() }
        }


        // Sends the aim step on its own. The local QuestionResponse named aimResponce hides the
        // field of the same name, so the field is reached through this. lastQueId is set to
        // collegeQId, so a later start resumes at colleges.
        binding.aimingNext.setOnClickListener {
            updateType = "aim"
            val aimingListData = arrayListOf<Int>()
            aimingListData.add(aimId ?: 0)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.aim = aimingListData
            val aimResponce = QuestionResponse()
            aimResponce.aimId = aimingListData
            this.aimResponce.qid = aimQId
            this.aimResponce.questionResponse = aimResponce
            val goalResponses = ArrayList<Response>()
            goalResponses.add(this.aimResponce)
            body.response = goalResponses
            body.lastQueId = collegeQId
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSetting(body))
            // On success the colleges layout is shown with its Next disabled. Next is enabled only
            // once collegesNext() sees at least one selected college.
            goalSettingViewModel.updateGoalSettingRe()?.observe(this){
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response $it")
                    binding.progressBar.progress = 50
                    updateType = "aim"
                    binding.aimingLayout.layoutAnimation = controller
                    binding.collegesLayout.visibility = View.VISIBLE
                    binding.aimingLayout.visibility = View.GONE
                    binding.collegesRecyclerDummy.visibility = View.GONE
                    binding.collegesNext.alpha = 0.5f
                    binding.collegesNext.isEnabled = false
                    binding.collegesNext.isClickable = false
                    binding.collegesRecyclerDummy.adapter = CollegesAdapter(collegesList,this,this,ArrayList(),false)
                    binding.collegesRecyclerDummy.layoutAnimation = this.controller
                    binding.collegesRecyclerDummy.scheduleLayoutAnimation()

                }
            }
        }
        // Goes back to aims. With from equal to "snak" the aims list was not requested at start,
        // so it is requested here. The progress bar drops to 25 and aims Next is re-enabled.
        binding.collegesPrevious.setOnClickListener {
            if (goalSettingResponce?.from == "snak") {
                goalSettingViewModel.onEvent(GoalSettingEvents.GetAimsList)
            }
            binding.progressBar.progress = 25
           updateType = "aim"
            binding.collegesLayout.layoutAnimation = controllerTop
            binding.collegesLayout.visibility = View.GONE
            binding.aimingLayout.visibility = View.VISIBLE
            binding.aimingRecyclerDummy.visibility = View.GONE
            binding.aimingNext.alpha = 1.0f
            binding.aimingNext.isEnabled = true
            binding.aimingNext.isClickable = true
            binding.aimingRecyclerDummy.layoutAnimation = this.controller
            binding.aimingRecyclerDummy.scheduleLayoutAnimation()
        }
        // Sends the aim and college answers. rankRangeUpdate runs first, so maxRank already
        // reflects the chosen colleges when the rank step opens. Exam 3 leaves out the aim answer.
        // Exam 1 names the rank step next and other exams name the branch step, matching the
        // screen opened on success.
        binding.collegesNext.setOnClickListener {
            val aimingListData = arrayListOf<Int>()
            aimingListData.add(aimId ?: 0)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            body.aim = aimingListData
            val collegesResponse = QuestionResponse()
            collegesResponse.aimCollegeIds = collegesIdList!!
            collegeResponce.qid = collegeQId
            collegeResponce.questionResponse = collegesResponse
            rankRangeUpdate()
            val goalResponses = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                goalResponses.add(aimResponce)
            }
            goalResponses.add(collegeResponce)
            body.response = goalResponses
            if (goalSettingViewModel.cmsExamId == 1){
                body.lastQueId = rankQId
            }else{
                body.lastQueId = branchQId
            }
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingCollege(body))
            goalSettingViewModel.updateGoalSettingCollege()?.observe(this){
                // On success exam 1 goes straight to rankScreen. Other exams go to branchScreen,
                // the same step sent as lastQueId.
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response $it")
                    if (goalSettingViewModel.cmsExamId == 1) {
                        rankScreen()
                    }else{
                        branchScreen()
                    }
                }
            }
        }

        // Sends the aim, college and branch answers, and names rank as the next step. The college
        // answer is rebuilt from the current collegesIdList rather than reusing the one built on
        // the colleges step.
        binding.branchNext.setOnClickListener {
            val aimingListData = arrayListOf<Int>()
            aimingListData.add(aimId ?: 0)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            body.aim = aimingListData
            val collegesResponse = QuestionResponse()
            collegesResponse.aimCollegeIds = collegesIdList!!
            collegeResponce.qid = collegeQId
            collegeResponce.questionResponse = collegesResponse

            val branchResponse = QuestionResponse()
            branchResponse.branchesIds = branchesIdList!!
            branchResponce.qid = branchQId
            branchResponce.questionResponse = branchResponse

            rankRangeUpdate()
            body.lastQueId = rankQId

            val goalResponses = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                goalResponses.add(aimResponce)
            }
            goalResponses.add(collegeResponce)
            goalResponses.add(branchResponce)

            body.response = goalResponses

            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingBranch(body))
            goalSettingViewModel.updateGoalSettingBranch()?.observe(this){
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response Branch $it")
                    rankScreen()
                }
            }
        }
        // Jumps to the rank step without sending a branch answer, then hides the skip link again.
        binding.skipThisStepId.setOnClickListener {
            rankScreen()
            isSkipThisStepEnabled(false)
        }

        // The text is a DecimalFormat pattern. The letters print as written and 0 prints the
        // whole-number value, so a thumb at 1500 reads "Under 1500".
        sb_single?.setIndicatorTextDecimalFormat("Under 0")
        binding.sbSingleDummy?.setIndicatorTextDecimalFormat("Under 0")
        sb_single?.setOnRangeChangedListener(object: OnRangeChangedListener {
            // Runs on every change, whether from the user or from setProgress. Rank Next is
            // enabled only while the left thumb is above 0.
            override fun onRangeChanged(
                rangeSeekBar: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                if (leftValue > 0) {
                    binding.rankNext.alpha = 1.0f
                    binding.rankNext.isEnabled = true
                    binding.rankNext.isClickable = true
                }else{
                    binding.rankNext.alpha = 0.5f
                    binding.rankNext.isEnabled = false
                    binding.rankNext.isClickable = false
                }
                // For exam 1, if the right thumb falls below maxRank (compared as a whole number),
                // both thumbs are reset to selectedRange and maxRank. With maxRank 650.0 and the
                // right thumb at 600, it snaps back to 650.
                if (goalSettingViewModel.cmsExamId == 1) {
                    if(rightValue < (getMaxRank()?.toInt()?:0)){
                        rangeSeekBar.setProgress((getSelectedRange()?.toFloat() ?: 0f),(getMaxRank()?:0.0f))
                    }
                }
                // For exam 1 the left thumb cannot go below the default NEET marks; ranks have no
                // such floor. The bound is truncated by toInt, so with a default of 12.7 a value of
                // 12.5 passes but 11.9 is snapped back to 12.7.
                if(goalSettingViewModel.cmsExamId == 1 && leftValue < (getDefaultMarksForNeet()?.toInt()?:0)){
                    rangeSeekBar.setProgress((getDefaultMarksForNeet()?:0f),(getMaxRank()?:0f))
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            // When a drag ends, the left thumb is rounded to the chosen value; 1234.6 becomes
            // 1235. With a server range of 1000 to 5000, a value of 800 or 6000 requests the
            // pop-up data and 3000 does not. A 0 in either bound skips the check.
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                val leftValue = view?.leftSeekBar?.progress?.roundToInt()?:0
                selectedRange = leftValue
                if (getMinRankServer() != null && getMaxRankServer() != null) {
                    if (minRankServer == 0 || maxRankServer == 0) {

                    } else {
                        alertStatus = true
                        if (leftValue >= (minRankServer ?: 0)) {
                            if (leftValue > (maxRankServer ?: 0)) {
                                goalSettingViewModel.onEvent(GoalSettingEvents.GetPopUpResult)
                            }
                        } else {
                            goalSettingViewModel.onEvent(GoalSettingEvents.GetPopUpResult)
                        }
                    }
                }

                // A value above 0 requests rank data and shows the info layout. An empty or
                // missing college list in the result enables the counselling button. Otherwise the
                // button is disabled and the first college's probability is shown. The button's
                // click opens the counselling screen with this result.
                if (leftValue > 0) {
                    binding.marksInfoLayout.visibility = View.VISIBLE
                    goalSettingViewModel.onEvent(GoalSettingEvents.GetRankData(leftValue,"N/A"))
                    goalSettingViewModel.getRankDataResu()?.observe(this@GoalSettingActivity) {
                        if (it != null) {
                            if (it.colleges?.size == 0 || it.colleges == null) {
                                binding.getAdvancedCounselling.alpha = 1.0f
                                binding.getAdvancedCounselling.isEnabled = true
                                binding.getAdvancedCounselling.isClickable = true
                            } else {
                                binding.getAdvancedCounselling.alpha = 0.5f
                                binding.getAdvancedCounselling.isEnabled = false
                                binding.getAdvancedCounselling.isClickable = false
                                binding.yourProbabilityPsrcentage.text = it?.colleges?.get(0)?.probability
                            }
                            if (binding.rankPercentage!=null){
                                binding.rankPercentage.text = it.percentile
                            }

                            binding.getAdvancedCounselling.setOnClickListener { view ->
                                this@GoalSettingActivity.startActivity(
                                    it?.let { rankResult ->
                                        RankPredictionActivity.newIntentForCounselling(
                                            this@GoalSettingActivity,
                                            rankResult)
                                    })
                            }
                        }
                    }

                } else {
                    binding.marksInfoLayout.visibility = View.GONE
                }
            }

        })

        // Decides whether the suggestion dialog appears. With dontShowPopupval true, it shows only
        // if the server range was updated after the stored pop-up time; for example,
        // lastUpdatedAtMs 2000 against popupLastInDate 1500 shows it. With false, it shows
        // whenever a check is pending. A null flag shows nothing.
        goalSettingViewModel.getPopUpData()?.observe(this){
            if (it.dontShowPopupval == true){

                if (goalSettingResponce?.expectedData?.lastUpdatedAtMs?:0 >
                    (it.popupLastInDate ?: 0) && alertStatus){
                    alertStatus = false
                    rankAlert()
                }
            }else if (it.dontShowPopupval == false){
                if (alertStatus) {
                    alertStatus = false
                    rankAlert()
                }
            }
        }
        lottieLoad(binding.arrow , R.raw.bulles_eye)

        // Exam 1 has no branch step, so its back button returns to colleges and restores the aim
        // summary. Other exams return to the branch step.
        binding.rankPrevious.setOnClickListener {
            if (goalSettingViewModel.cmsExamId == 1) {
                collegeScreen()
                if (goalSettingViewModel.cmsExamId == 3) binding.aimingRecyclerDummy.visibility = View.GONE
                else {
                    binding.aimingRecyclerDummy.visibility = View.VISIBLE
                    binding.aimingRecyclerDummy.adapter = adapterDummy
                }
            }  else {
                branchScreen()
            }
        }
        // Goes back to colleges from branches. The aim summary is shown except for exam 3, and the
        // skip link is hidden.
        binding.branchPrevious.setOnClickListener {
                collegeScreen()
            if (goalSettingViewModel.cmsExamId == 3) binding.aimingRecyclerDummy.visibility = View.GONE
            else {
                binding.aimingRecyclerDummy.visibility = View.VISIBLE
                binding.aimingRecyclerDummy.adapter = adapterDummy
            }
            isSkipThisStepEnabled(false)
        }
        // Sends the aim, college and rank answers with userRank, and names marks as the next step.
        // The mirror bar is set now, so the marks screen shows the chosen value.
        binding.rankNext.setOnClickListener {
            val aimingListData = arrayListOf<Int>()
            aimingListData.add(aimId ?: 0)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            body.aim = aimingListData
            body.userRank = selectedRange
            binding.sbSingleDummy.setProgress((selectedRange?.toFloat()) ?: 0.0f)
            val collegesResponse = QuestionResponse()
            collegesResponse.selectedRange = selectedRange
            rankResponce.qid = rankQId
            rankResponce.questionResponse = collegesResponse
            val goalResponses = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                goalResponses.add(aimResponce)
            }
            goalResponses.add(collegeResponce)
            goalResponses.add(rankResponce)
            body.response = goalResponses
            body.lastQueId = marksQId
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingRank(body))
            // When the rank step is current, success also re-shows the rank layout, sets progress
            // to 75 and, for exam 3, moves on to marks.
            if (updateType == "rank"){
                goalSettingViewModel.updateGoalSettingRank()?.observe(this){
                    if (it){
                        Log.e("gogoog" , "Update Goal Setting Response Rank $it")
                        binding.progressBar.progress = 75
                        updateType = "rank"
                        binding.rankLayout.layoutAnimation = this.controller
                        binding.collegesRecyclerDummy.visibility = View.GONE
                        binding.rankRecyclerDummy.visibility = View.GONE
                        binding.collegesLayout.visibility = View.GONE
                        binding.rankLayout.visibility = View.VISIBLE
                        binding.marksLayout.visibility = View.GONE
                        if (goalSettingViewModel.cmsExamId == 3) marksScreen()
                    }
                }
            }
            // A saved rank opens the marks step.
            goalSettingViewModel.updateGoalSettingRank()?.observe(this, MarksScreenCallback(this))
        }
        // Goes back to rank. The colleges are fetched again, which reapplies the seek bar range.
        // The thumb returns to selectedRange, and the chosen colleges are shown read-only in the
        // summary list.
        binding.marksPrevious.setOnClickListener {
            getColleges()
            rankScreen()
            binding.sbSingleDummy.visibility = View.GONE
            binding.aimingRecyclerDummy.visibility = View.VISIBLE
            (sb_single)?.setProgress(selectedRange?.toFloat()?:0.0f)
            binding.aimingRecyclerDummy.adapter = CollegesAdapter(collegesList,this,this,collegesIdList ?: ArrayList(),false)
        }
        // Switching scale clears the field, so a number typed for one scale is not checked against
        // the other scale's limit. The type method then swaps the filter, hint and highlight.
        binding.tenthPercentage.setOnClickListener {
            binding.tenthMarksEdit.setText("")
            tenthPercent()
        }
        binding.tenthCgpa.setOnClickListener {
            binding.tenthMarksEdit.setText("")
            tenthCgpa()
        }
        binding.twelthPercentage.setOnClickListener {
            binding.twelveEditText.setText("")
            twelvePercent()
        }
        binding.twelthCgpa.setOnClickListener {
            binding.twelveEditText.setText("")
            twelveCgpa()
        }
        // Both fields start on CGPA. marksScreen and setData switch a field to percent when the
        // history says so.
        tenthCgpa()
        twelveCgpa()

        // True when the value has no more than the given number of digits after the decimal point
        fun isNumberOfDecimal(value: String, maxDecimals: Int): Boolean {
            // Counts the characters after the first point. "8.25" with 1 gives 2 and fails; "9"
            // gives 0 and passes. Because it is declared locally, the watchers below call this
            // function, not the private member of the same name.
            return value.substringAfter('.', "").length <= maxDecimals
        }

        binding.tenthMarksEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clamps an entry that is over the limit. In CGPA mode "11" becomes "10", and in
            // percent mode "120" becomes "100"; the cursor then moves to the end. setText runs the
            // watcher again, and the clamped value passes. Text such as "." or ".5" skips the
            // check.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    return
                }

                if (s.toString() == "." || s.toString().startsWith("..")) {
                    return
                }

                if ("cgpa" == tenthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),1) && (s?.toString()?.toFloat())!! > 10) {
                    binding.tenthMarksEdit.setText("10")
                    binding.tenthMarksEdit.setSelection(binding.tenthMarksEdit.length())
                    return
                }

                if (s.toString() != "." && "percent" == tenthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),2) && (s?.toString()?.toFloat())!! > 100) {
                    binding.tenthMarksEdit.setText("100")
                    binding.tenthMarksEdit.setSelection(binding.tenthMarksEdit.length())
                    return
                }
            }

            // Stores the current 10th value for the Next check, with "" and "." read as 0.
            // marksDoneUpdate then enables or disables Next.
            override fun afterTextChanged(s: Editable?) {
                tenthM = if ((s?.length ?: 0) > 0 && s.toString() != "." && !s.toString().startsWith("..") ) s.toString().toFloat() else 0.0f
                marksDoneUpdate()
            }

        })
        binding.twelveEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    return
                }

                if (s.toString() == "." || s.toString().startsWith("..")) {
                    return
                }

                if ("cgpa" == twelthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),1) && (s?.toString()?.toFloat())!! > 10) {
                    binding.twelveEditText.setText("10")
                    binding.twelveEditText.setSelection(binding.twelveEditText.length())
                    return
                }

                if (s.toString() != "." && "percent" == twelthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),2) && (s?.toString()?.toFloat())!! > 100) {
                    binding.twelveEditText.setText("100")
                    binding.twelveEditText.setSelection(binding.twelveEditText.length())
                    return
                }
            }

            // Parses the 12th value the same way. marksDoneUpdate requires it only for grade 13.
            override fun afterTextChanged(s: Editable?) {
                twelveM = if ((s?.length ?: 0) > 0 && s.toString() != "." && !s.toString().startsWith("..")) s.toString().toFloat() else 0.0f
                marksDoneUpdate()

            }

        })
        // Final step. body.completed is true and every earlier answer is sent again. The 10th
        // value goes to tenGpa or tenPercentage by type, 12th values are sent only for grade 13,
        // and the aim is left out for exam 3. Success opens the main activity.
        binding.marksNext.setOnClickListener {
            val aimingListData = arrayListOf<Int>()
            aimingListData.add(aimId ?: 0)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            if(goalSettingViewModel.cmsExamId != 3) {
                body.aim = aimingListData
            }
            body.userRank = selectedRange
            body.completed = true
            val marksResponse = QuestionResponse()
            marksResponse.tenthType = tenthMarksType
            if ("cgpa" == tenthMarksType) {
                body.tenGpa = tenthM
                marksResponse.tenGpa = tenthM
            } else {
                body.tenPercentage = tenthM
                marksResponse.tenPercentage = tenthM
            }
            if (goalSettingViewModel.cmsGradeId == 13) {
                marksResponse.twelveType = twelthMarksType
                if ("cgpa" == twelthMarksType) {
                    body.twelveGpa = twelveM
                    marksResponse.twelveGpa = twelveM
                } else {
                    body.twelvePercentage = twelveM
                    marksResponse.twelvePercentage = twelveM
                }
            }
            marksResponce.qid = marksQId
            marksResponce.questionResponse = marksResponse
            val goalResponses = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                goalResponses.add(aimResponce)
            }
            goalResponses.add(collegeResponce)
            goalResponses.add(rankResponce)
            goalResponses.add(marksResponce)
            body.response = goalResponses
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSetting(body))
            goalSettingViewModel.updateGoalSettingRe()?.observe(this){
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response Marks $it")
                    launchMainActivityWithNotification()
                }
            }
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first callback only sets the ViewModel flag. registerDefaultNetworkCallback reports
        // the current network right away, and that first report must not close the screen. Any
        // later gain or loss of network goes to the main activity. The flag lives in the
        // ViewModel and is cleared before each registration, so a recreated screen also skips
        // its first report. With no network at start no report comes, so the flag starts set.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (goalSettingViewModel.networkListnereTriggered){
                    launchMainActivityWithNotification()
                }else{
                    goalSettingViewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                if (goalSettingViewModel.networkListnereTriggered){
                    launchMainActivityWithNotification()
                }else{
                    goalSettingViewModel.networkListnereTriggered = true
                }
            }
        }

        goalSettingViewModel.networkListnereTriggered = connectivityManager?.activeNetwork == null
        // A failure to register is only logged, and the screen then runs without watching the
        // network.
        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
        }catch (e:java.lang.Exception){
            Log.d("ConnectionManager", "onCreate: " + e.message)
        }

    }

    /**
     * Returns true when the string has at most one point and either no point or 1 to decDigit
     * digits after it. With decDigit 2: "8.25" is true, "8." is false because nothing follows the
     * point, and "8" is true. Null or empty is false. Inside onCreate, the local function of the
     * same name is called instead.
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

    /**
     * Opens the main activity by class name with the "notificationBody" extra. If starting it
     * throws, the exception is caught and this screen is finished instead.
     */
    private fun launchMainActivityWithNotification() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(this, "apps.sellaro.lms.MainActivity")
            intent.putExtra("notificationBody", "SELF-LEARN")
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            this.finish()
            Log.d("ConnectionManager", "launchMainActivityWithNotification: ${e.message}")
        }
    }

    /**
     * Unregisters the network callback. An exception, such as the one for a callback that was
     * never registered, is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: java.lang.Exception) {
            Log.d("ConnectionManager", "onCreate: ${e.message}")
        }
    }

    /**
     * Returns true when the character occurs at most once. "1.5" passes, "1.2.3" fails at the
     * second point, and "" passes.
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

    /**
     * Shows the colleges step. For exam 3 the Previous button is made INVISIBLE, which keeps its
     * space in the layout, because exam 3 has no aim step before this one. getColleges() sends the
     * request, and its observer fills the list once the result arrives.
     */
    fun collegeScreen() {
        updateType = "college"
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

    /**
     * Requests the colleges and handles the result. The observer starts with Next disabled, takes
     * the saved college ids from the history when there is an entry for collegeQId, and enables
     * Next only when the selection is not empty.
     */
    fun getColleges() {
        val branchesList: ArrayList<Int> = ArrayList()
        // Exam 3 always asks for branch 1, while other exams use the chosen aimId (0 while unset).
        if (goalSettingViewModel.cmsExamId != 3) {
            branchesList.add(aimId ?: 0)
        } else {
            branchesList.add(1)
        }
        goalSettingViewModel.onEvent(GoalSettingEvents.GetCollegesList(branchesList))

        goalSettingViewModel.getCollegesListResul()?.observe((this as LifecycleOwner)) {
            binding.collegesNext.alpha = 0.5f
            binding.collegesNext.isEnabled = false
            binding.collegesNext.isClickable = false


            // When the history holds a college answer, it replaces collegesIdList each time this
            // result arrives.
            if (goalSettingResponce?.history != null) {
                val historyList: ArrayList<Response> = goalSettingResponce?.history ?: ArrayList()
                for (history in historyList) {
                    // Every history entry is checked, so if several match collegeQId, the last one
                    // wins.
                    if (history.queId == collegeQId) {
                        collegesIdList = history.questionResponse?.aimCollegeIds ?: ArrayList()
                    }
                }
            }

            if (collegesIdList != null && (collegesIdList?.size ?: 0) > 0) {
                binding.collegesNext.alpha = 1.0f
                binding.collegesNext.isEnabled = true
                binding.collegesNext.isClickable = true
            }

            // selectedRange takes the default rank only while it is 0, so a value already chosen
            // or restored is kept. defaultMarksForNeet is updated on every result.
            collegesList = it.aimCollegeDatas
            if ((selectedRange ?: 0) == 0) {
                selectedRange = it.defaultRank?.toInt()
            }
            defaultMarksForNeet = it.defaultRank
            // rankRangeUpdate runs before the thumbs are set, so the bar's range already covers
            // the new colleges when selectedRange is placed on it. The clickable adapter receives
            // collegesIdList itself when it is set, so taps edit that same list.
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
                // On the rank step, exam 1 shows the chosen colleges in the summary list. Other
                // exams pass the branches result to AimsListCallback.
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
                        goalSettingViewModel.getBranchesListResul()?.observe(
                            (this as LifecycleOwner),
                            AimsListCallback(this@GoalSettingActivity)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the rank step. Exams other than 1 also fetch branches with reset false, and colleges
     * are fetched so the seek bar range is known. A rank from the history is used only while
     * selectedRange is still 0.
     */
    fun rankScreen() {
        updateType = "rank"
        if (goalSettingViewModel.cmsExamId != 1) {
            getBrances(false)
        }
        getColleges()

        if (goalSettingResponce?.history != null) {
            // A matching history entry also enables rank Next, since a saved rank can be sent
            // again without touching the bar.
            for (i in goalSettingResponce?.history ?: arrayListOf()) {

                if (i.queId == rankQId) {
                    if (selectedRange == 0)
                        selectedRange = i.questionResponse?.selectedRange
                    sb_single?.setProgress(selectedRange?.toFloat() ?: 0.0f)
                    binding.rankNext.isEnabled = true
                    binding.rankNext.isClickable = true
                    binding.rankNext.alpha = 1f
                }
            }
        }


        // Rank data is requested for the current value (0 when unset), and the result fills the
        // rank info line through updateRankInfo.
        goalSettingViewModel.onEvent(GoalSettingEvents.GetRankData(selectedRange ?: 0, "N/A"))


        goalSettingViewModel.getRankDataResu()?.observe(this) {
            updateRankInfo(goalSettingViewModel, it, selectedRange)

        }
        // The progress bar reads 25 on aims, 50 on colleges and branches, 75 on rank and 100 on
        // marks.
        binding.progressBar.setProgress(75)
        binding.collegesLayout.visibility = View.GONE
        binding.rankLayout.visibility = View.VISIBLE
        binding.marksLayout.visibility = View.GONE
        binding.aimingLayout.visibility = View.GONE
        binding.branchLayout.visibility = View.GONE
        binding.rankLayout.layoutAnimation = controller
        sb_single?.setProgress(selectedRange?.toFloat() ?: 0f)
        binding.aimingRecyclerDummy.visibility = View.VISIBLE
        binding.aimingRecyclerDummy.layoutAnimation = controller
        binding.aimingRecyclerDummy.scheduleLayoutAnimation()
        // Applies the same pop-up rule as a finished drag, using the value already set when the
        // screen opens. alertStatus is set first so that the pop-up observer acts on the result.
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

    /**
     * Makes the skip link visible and clickable, or removes it from the layout with GONE. Only
     * branchScreen turns it on.
     */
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

    /**
     * Shows the branch step with the skip link. getBrances(true) fetches the branches and, because
     * reset is true, also attaches CollegeDataCallback to the colleges result.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun branchScreen() {
        updateType = "branch"
        getColleges()
        getBrances(true)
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
     * Requests the branch options and handles the result. Next starts disabled, and a branch
     * answer in the history replaces branchesIdList. Next is enabled when the selection is not
     * empty, and the adapter is replaced only when the list has items.
     */
    fun getBrances(reset: Boolean) {
        val list = ArrayList<Int?>()
        if (goalSettingViewModel.cmsExamId != 3)
            list.add(aimId)
        else
            list.add(1)


        goalSettingViewModel.onEvent(GoalSettingEvents.GetBranchesList)
        goalSettingViewModel.getBranchesListResul()?.observe(this) {
            binding.branchNext.isEnabled = false
            binding.branchNext.isClickable = false
            binding.branchNext.alpha = 0.5f
            if (goalSettingResponce?.history != null) {
                for (q in goalSettingResponce?.history ?: arrayListOf()) {
                    // Every history entry is checked, so if several match branchQId, the last one
                    // wins.
                    if (q.queId == branchQId) {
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

            branchList?.let {
                if (it.size > 0) {
                    branchesAdapter = BranchAdapter(it, this, this, branchesIdList ?: arrayListOf(),true)
                    binding.branchRecycler.adapter =
                        branchesAdapter
                }
            }
            binding.aimingRecyclerDummy.visibility = View.VISIBLE
            if (reset) {
                goalSettingViewModel.getCollegesListResul()?.observe(this, CollegeDataCallback(this));

            }
            binding.aimingRecyclerDummy.layoutAnimation = controller
            binding.aimingRecyclerDummy.scheduleLayoutAnimation()

        }
    }

    /**
     * Builds four tick labels: "1", a quarter of maxRank rounded up to a thousand, 2.5 quarters
     * rounded up, and maxRank. For maxRank 20000, the quarter 5000 stays 5000 and 12500 becomes
     * 13000, giving 1, 5000, 13000 and 20000.
     */
    private fun getRangePoints(): ArrayList<String> {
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
        rangePoints.add((maxRank?.toInt() ?: 0).toString())
        return rangePoints
    }

    /**
     * Shows the marks step. Saved marks are restored by calling the type method directly, which
     * does not clear the field, and then setting the text. The watcher parses that text into
     * tenthM or twelveM and runs marksDoneUpdate.
     */
    fun marksScreen() {
        updateType = "marks"
        // Grade id 13 also asks for the 12th marks
        if (goalSettingViewModel.cmsGradeId == 13) {
            binding.twelveMarksCard.visibility = View.VISIBLE
        } else {
            binding.twelveMarksCard.visibility = View.GONE
        }

        // Restore previously saved marks from the answer history
        if (goalSettingResponce?.history != null) {
            val quResponseC = goalSettingResponce?.history ?: arrayListOf()
            quResponseC.forEach {

                if (it.queId == marksQId) {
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

                    binding.marksNext.alpha = 1F
                    binding.marksNext.isEnabled = true
                    binding.marksNext.isClickable = true
                }

            }
        }

        // The mirror bar shows the chosen rank read-only, and the summary list is hidden on this
        // step.
        binding.sbSingleDummy.setProgress(selectedRange?.toFloat() ?: 0F)

        binding.progressBar.setProgress(100)
        binding.rankLayout.setVisibility(View.GONE)
        binding.aimingLayout.setVisibility(View.GONE)
        binding.collegesLayout.setVisibility(View.GONE)
        binding.marksLayout.setVisibility(View.VISIBLE)
        binding.marksLayout.setLayoutAnimation(controller)
        binding.sbSingleDummy.setVisibility(View.VISIBLE)
        binding.aimingRecyclerDummy.setVisibility(View.GONE)
    }

    /**
     * Exams 2 and 3 get a line such as "Score 540+ marks in <exam> to achieve rank Under 1500",
     * built from minMarks 540 and rank 1500. Every other exam hides the marks info layout. The
     * parameter hides the activity's property of the same name.
     */
    fun updateRankInfo(
        goalSettingViewModel: GoalSettingViewModel,
        rankData: RankData,
        rank: Int?
    ) {
        when (goalSettingViewModel.cmsExamId) {
            2 -> {
                binding.rankInfo
                    .setText(
                        "Score ${rankData.minMarks}+ marks in ${goalSettingViewModel.examName} to achieve rank Under $rank"
                    )
            }
            3 -> {
                binding.rankInfo
                    .setText(
                        "Score ${rankData.minMarks}+ marks in ${goalSettingViewModel.examName} to achieve rank Under $rank"
                    )
            }
            else -> {
                binding.marksInfoLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Switches the 12th field to CGPA, which the watcher then clamps at 10. The text is not
     * cleared here; the button handler does that.
     */
    fun twelveCgpa() {
        twelthMarksType = "cgpa"
        binding.twelveEditText.hint = "12th CGPA"
        binding.twelthCgpa.setBackgroundResource(R.drawable.gradient_progress)
        binding.twelthPercentage.background = null
        binding.twelthCgpa.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.twelthPercentage.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.twelveEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 1))
    }

    /**
     * Switches the 12th field to percent, which the watcher then clamps at 100, and the marks Next
     * handler fills twelvePercentage.
     */
    fun twelvePercent() {
        twelthMarksType = "percent"
        binding.twelveEditText.hint = "Enter Percentage"
        binding.twelthPercentage.setBackgroundResource(R.drawable.gradient_progress)
        binding.twelthCgpa.background = null
        binding.twelthPercentage.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.twelthCgpa.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.twelveEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 2))
    }

    /**
     * Switches the 10th field to CGPA. The new filter applies to the following keystrokes, and any
     * existing text is left as it is.
     */
    fun tenthCgpa() {
        tenthMarksType = "cgpa"
        binding.tenthMarksEdit.hint = "10th CGPA"
        binding.tenthMarksEdit.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2, 1))
        binding.tenthCgpa.setBackgroundResource(R.drawable.gradient_progress)
        binding.tenthPercentage.background = null
        binding.tenthCgpa.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tenthPercentage.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Switches the 10th field to percent, so the watcher clamps at 100 and the marks Next handler
     * fills tenPercentage.
     */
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
        // Grade 13 needs both values above 0, so 8.5 with 0 keeps Next disabled. Other grades need
        // only the 10th value.
        if (goalSettingViewModel.cmsGradeId == 13) {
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

    private var collegeSelectionList: ArrayList<AimCollegeDatas> = arrayListOf()

    private var maxRankMarks: Float? = null

    private var tenthMarks: String = "10/100 CGPA"

    private var tenthInputType = "cgpa"

    private val NEET = "NEET"

    private val AIIMS = "AIIMS"

    private val BITSAT = "BITSAT"

    private var mix: Int? = null

    private var max: Int? = null

    /**
     * Restores earlier answers from the history into fields and buttons. A when takes the first
     * matching branch, so each entry fills at most one step. The aim is the first element of the
     * saved aim list. Marks restore only the 10th value here. The rank entry also calls
     * getColleges, so the bar's range follows the restored value.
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
                        aimId = arrayListOf(aimId ?: 0)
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
                        tenthPercent()

                        binding.tenthMarksEdit.setText(history.questionResponse?.tenPercentage.toString())
                    }

                    binding.marksNext.alpha = 1f
                    binding.marksNext.isEnabled = true
                    binding.marksNext.isClickable = true
                }

                rankQId -> {
                    selectedRange = history.questionResponse?.selectedRange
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
     * Shows the suggestion dialog, which is not cancelable, so only its two buttons close it.
     * Accepting moves selectedRange and the thumb to maxRankServer. Both buttons report the
     * outcome together with whether "do not show" was ticked.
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

    /**
     * Called by AimingAdapter when a row is tapped. It stores the aim and enables aims Next; the
     * aim is sent only when Next is pressed.
     */
    override fun aimingNext(aiId: Int?) {
        aimId = aiId
        binding.aimingNext.alpha = 1f
        binding.aimingNext.isEnabled = true
        binding.aimingNext.isClickable = true
    }

    /**
     * Example: chosen ids [4, 7], with colleges 4, 7 and 9 at aimRank 1200, 3500 and 8000, give
     * maxRank 3500. With no ids chosen, all three count and maxRank is 8000. Exam 1 uses maxScore
     * instead of aimRank.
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


        if (results.size > 0) {
            // The largest value becomes maxRank as a Float, so 3500 becomes 3500.0.
            maxRank = results.maxByOrNull { it!! }?.toFloat()
        } else {
            maxRank = 0f

        }


        // The range, steps and labels change only when maxRank is above 0. Exam 1's range starts
        // at defaultMarksForNeet, and other exams start at 0.
        if (maxRank ?: 0f > 0f) {

            if (goalSettingViewModel.cmsExamId == 1) {
                sb_single?.setRange(defaultMarksForNeet ?: 0f, maxRank ?: 0f)


            } else {
                sb_single?.setRange(0f, maxRank ?: 0f)

            }


            // The number of steps is maxRank/1000 truncated, so 3500.0 gives 3 and anything below
            // 1000 gives 0. Exam 1 sets no steps.
            val range = maxRank?.div(1000)

            range?.let {

                if (goalSettingViewModel.cmsExamId != 1) {
                    sb_single?.setSteps(it.toInt())
                }
            }


            binding.sbSingleDummy.setRange(0f, maxRank ?: 0f)

            val arrayList: ArrayList<String> = ArrayList()
            // Exam 1 gets two labels, for example "520" and "650" for selectedRange 520 and
            // maxRank 650. Other exams get the four points from getRangePoints.
            if (goalSettingViewModel.cmsExamId == 1) {
                arrayList.add(selectedRange.toString())
                arrayList.add(maxRank?.toInt().toString())

            } else {

                arrayList.addAll(getRangePoints() ?: arrayListOf())
            }


            sb_single?.setTickMarkTextArray(arrayList.toTypedArray())
        }

    }

    /**
     * Called by CollegesAdapter with its own id list, which becomes collegesIdList, so the adapter
     * and the activity share one list. The seek bar range is recomputed straight away, and
     * colleges Next is enabled only for a selection that is not empty.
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
     * Called by BranchAdapter with its own id list, which becomes branchesIdList. Branch Next is
     * enabled only for a selection that is not empty.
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
     * Rounds up to the next multiple. 2500 with 1000 gives 1000 × (1 + 2.5).toInt() = 3000; 5000
     * stays 5000 because the remainder is 0; 0 gives 0.
     */
    fun roundUpNumberByUsingMultipleValue(number: Double, multiple: Int): Int {
        val rem = number % multiple
        if (rem == 0.0) return number.toInt()
        else {
            return multiple * (1 + number / multiple).toInt()

        }


    }

    private var collegeUniId: Int? = null

    private var otherCollegeName: String? = null

    var type: Int? = 0

    private var dateView: View? = null

    private var batchId: Int? = 0

    private var branchAdapter: BranchAdapter? = null

    private lateinit var alert: AlertDialog

    private var prevDate: String? = null

    private var isEditable: Boolean? = false

    var aimCollegeDataIds = arrayListOf<Int?>()

    private var branchIds = arrayListOf<Int?>()

    private var aimDatas = arrayListOf<Data?>()

    private var branchDatas = arrayListOf<Data?>()

    private var aimCollegeListDatas = arrayListOf<AimCollegeDatas?>()

    private var batchType = ""

    /**
     * Single-choice list of aims. With type true the rows can be tapped, and with false the list
     * is a read-only summary. aimId marks the selected row. A tap stores the new id, reports it
     * through aimingNext and rebinds every row, so only the tapped row stays highlighted.
     */
    class AimingAdapter(private val mList: ArrayList<Data>?,
                        private val context: Context,
                        val goalSettingListener: GoalSettingListener,
                        val type: Boolean,
                        var aimId: Int,
                        var pos: Int? = -1
    ) :
            RecyclerView.Adapter<AimingAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.aim

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            // A row is selected when its id equals aimId, and a null row never is. Both branches
            // set the background and colour, so a rebound row shows its current state.
            var selectedTextView = false
            selectedTextView = data != null && aimId == data?.id

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
            }

            holder.textView.setOnClickListener {
                pos = position
                aimId = data?.id ?: 0
                goalSettingListener.aimingNext(data?.id)
                this.notifyDataSetChanged()
            }
        }

        /**
         * Returning the position gives each row its own view type, so RecyclerView reuses a holder
         * only for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    /**
     * Multi-choice list of branches backed by the idsList passed in by the activity. With type
     * false the rows cannot be tapped.
     */
    class BranchAdapter(private val mList: ArrayList<Data>?,
                        private val context: Context,
                        val goalSettingListener: GoalSettingListener,
                        val idsList: ArrayList<Int>?,
                        val type: Boolean
    ) :
            RecyclerView.Adapter<BranchAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.name

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            var selectedTextView = false
            // Bind applies only the selected style. A row that is not selected keeps the layout's
            // default look, or whatever the last tap set.
            selectedTextView = idsList?.contains((mList?.get(position))?.id) ?: false

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // Tapping toggles the row's id in idsList in place, so the caller's list sees the
            // change too. The whole list is then reported to the listener. A null id is added as 0.
            holder.textView.setOnClickListener {
                val itemIds = mList?.get(position)?.id
                if (idsList?.contains(itemIds) == true) {
                    idsList?.remove(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
                } else {
                    idsList?.add(itemIds ?: 0)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                goalSettingListener.branchesNext(idsList)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    /**
     * Multi-choice list of colleges, matched by aimCollegeDataId and backed by the idsList passed
     * in. With type false the rows serve only as a summary.
     */
    class CollegesAdapter(private val mList: ArrayList<AimCollegeDatas>?,
                          private val context: Context,
                          val goalSettingListener: GoalSettingListener,
                          val idsList: ArrayList<Int>?,
                          val type: Boolean
    ) :
            RecyclerView.Adapter<CollegesAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.aiming_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = mList?.get(position)
            holder.textView.text = data?.collegeName

            if (type) {
                holder.textView.isEnabled = true
                holder.textView.isClickable = true
            } else {
                holder.textView.isEnabled = false
                holder.textView.isClickable = false
            }

            var selectedTextView = false
            selectedTextView = idsList?.contains((mList?.get(position))?.aimCollegeDataId) ?: false

            if (selectedTextView) {
                holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // The toggle works as in BranchAdapter but is keyed on aimCollegeDataId. The updated
            // list goes to collegesNext, which stores it as collegesIdList and recomputes the seek
            // bar range.
            holder.textView.setOnClickListener {
                val itemIds = mList?.get(position)?.aimCollegeDataId
                if (idsList?.contains(itemIds) == true) {
                    idsList?.remove(itemIds)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item_de_select)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.sub_text_color))
                } else {
                    idsList?.add(itemIds ?: 0)
                    holder.textView.setBackgroundResource(R.drawable.gradient_progress_item)
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                goalSettingListener.collegesNext(idsList)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = itemView.findViewById(R.id.textView) as TextView
        }
    }

    /**
     * Input filter for the marks fields. The pattern is built from the two digit counts and
     * checked against dest, the text already in the field before this edit; a non-match returns
     * "", which drops the input. With (2, 1), dest "9" or "9." matches and the next key is
     * accepted, while dest "95" does not match, so further typing is refused.
     */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) :
            InputFilter {
        var mPattern: Pattern

        init {
            // For (2, 1) this becomes "[0-9]{0,1}+((\.[0-9]{0,0})?)||(\.)?", and for (3, 2) it
            // becomes "[0-9]{0,2}+((\.[0-9]{0,1})?)||(\.)?". The empty middle alternative lets an
            // empty field match.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?")
        }

        override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
        ): String? {
            // dest is converted to HTML, and its tags and line breaks are stripped, giving plain
            // text for the number check.
            var destStr = Html.toHtml(dest)
            destStr = destStr.replace(Regex("\\<.*?>"), "")
            destStr = destStr.replace(Regex("\n"), "")
            val matcher = mPattern.matcher(dest)
            if (!matcher.matches()) {
                return ""
            }
            try {
                if ((destStr.toDouble() < 9999.99 && destStr.contains(".")) || (destStr.toDouble() < 1000.00 && !destStr.contains(".")) || source == ".")
                    return null
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                return null
            }
            return ""
        }
    }
}
