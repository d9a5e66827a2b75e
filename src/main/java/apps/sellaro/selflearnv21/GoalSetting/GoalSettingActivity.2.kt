package apps.sellaro.selflearnv21.GoalSetting

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.GoalSetting.model.AimCollegeDatas
import apps.sellaro.selflearnv21.GoalSetting.model.Data
import apps.sellaro.selflearnv21.GoalSetting.model.QuestionResponse
import apps.sellaro.selflearnv21.GoalSetting.model.Response
import apps.sellaro.selflearnv21.GoalSetting.model.UpdateGoalStting
import apps.sellaro.selflearnv21.databinding.ActivityGoalSettingBinding
import apps.sellaro.selflearnv21.home.model.IsGoalApplicableResponse
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.lottieLoad
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class GoalSettingActivity : AppCompatActivity(), GoalSettingListener {

    private lateinit var binding : ActivityGoalSettingBinding
    private var aimingList : ArrayList<Data>? = null

    private var adapter : AimingAdapter? = null
    private var adapterDummy : AimingAdapter? = null
    private var controller: LayoutAnimationController?=null
    /**
     * One Response per question, held for the life of the activity. Later steps add the same
     * objects to their request lists again, so each request carries every earlier answer and not
     * just the current one.
     */
    private val aimResponce = Response()
    private val collegeResponce = Response()
    private val branchResponce = Response()
    private val rankResponce = Response()
    private val marksResponce = Response()

    private val goalSettingViewModel: GoalSettingViewModel by viewModels()
    private var aimId : Int? = null
    private var collegesList : ArrayList<AimCollegeDatas>? = null
    /**
     * Starts non-null because the step handlers read it with !!. Nothing here ever assigns null to
     * it.
     */
    private var collegesIdList : ArrayList<Int>? = ArrayList()
    private var branchesIdList : ArrayList<Int>? = ArrayList()
    private var maxRank : Float? = null
    private var defaultMarksForNeet : Float? = null
    private var sb_single : RangeSeekBar? = null
    private var selectedRange : Int? = null
    private var goalSettingResponce : IsGoalApplicableResponse? = null
    private var minRankServer : Int?= null
    private var maxRankServer : Int?= null
    private var aimQId : Int? = null
    private var collegeQId : Int? = null
    private var rankQId : Int? = null
    private var marksQId : Int? = null
    private var branchQId : Int? = null
    private var updateType : String? = null
    private var tenthMarksType : String? = null
    private var twelthMarksType : String? = null
    private var tenthM : Float? = null
    private var twelveM : Float? = null
    private var alertStatus: Boolean = false
    private lateinit var connectivityManager : ConnectivityManager
    private lateinit var networkCallback : ConnectivityManager.NetworkCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sb_single = findViewById(R.id.sb_single)
        // Screenshots and screen recording stay blocked unless the remote flag allows screen
        // sharing.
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

        // The aim step's Next button starts disabled. In this method only collegesPrevious turns
        // it back on.
        binding.aimingNext.isEnabled = false
        binding.aimingNext.isClickable = false
        goalSettingViewModel.isLoading?.observe(this) { loading ->
            if (loading){
                binding.loaderLayout.visibility = View.VISIBLE
            }else{
                binding.loaderLayout.visibility = View.GONE
            }
        }
        val gson = Gson()
        // Gson returns null for a missing "json" extra. Every later read of goalSettingResponce
        // therefore goes through a safe call.
        goalSettingResponce = gson.fromJson(intent.getStringExtra("json"), IsGoalApplicableResponse::class.java)
        // A bound of 0 from the server turns off the out-of-range rank popup (see
        // onStopTrackingTouch).
        minRankServer = goalSettingResponce?.expectedData?.min
        maxRankServer = goalSettingResponce?.expectedData?.max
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

        binding.sbSingleDummy.setEnabled(false)

        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        controller = LayoutAnimationController(animation)
        // LayoutAnimationController delay is a fraction of the animation's duration. With 0.2,
        // each child starts a fifth of the duration after the previous one.
        controller!!.delay = 0.2f
        controller?.order = LayoutAnimationController.ORDER_NORMAL

        // slide top to bottom Animation
        val animation1 = AnimationUtils.loadAnimation(this, R.anim.slide_in_top)
        val controllerTop = LayoutAnimationController(animation1)
        controllerTop.delay = 0.2f
        controllerTop.order = LayoutAnimationController.ORDER_NORMAL

        goalSettingViewModel.questionsListResul?.observe(this){
            binding.aimTitle.text = it.aim?.questionTitle
            binding.aimDesc.text = it.aim?.questionDescription
            // Question ids must be stored before the routing below, which compares lastQueId
            // against them.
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
            // Exam 3 never loads aims. The "snak" entry point skips aims and opens the rank screen
            // directly.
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
            // When the goal is not yet captured, the saved lastQueId picks the screen to resume
            // on. If nothing matches, only exam 3 is routed (to colleges); the aim screen stays as
            // the fallback.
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
                if (goalSettingResponce?.from == "snak") {
                    rankScreen()
                } else if (goalSettingViewModel.cmsExamId == 3) {
                    collegeScreen()
                }
            }
        }


        goalSettingViewModel.aimsListResul?.observe(this) { aimsResul ->
            setAimingList(aimsResul.data)
            if (getAimingList() != null && (getAimingList()?.size ?: 0) > 0) {
                // The aim layout is made visible only on a fresh start (lastQueId 0). Otherwise
                // the routing above has already shown another screen.
                val condition = goalSettingResponce?.lastQueId == 0
                if (condition) binding.aimingLayout.visibility = View.VISIBLE
                // The two adapters share one list. The first is interactive (true); the read-only
                // copy is shown later as a summary when moving back. An unset aim id preselects 0.
                setAdapter(AimingAdapter(getAimingList(),this,this,true,getAimId() ?: 0))
                setAdapterDummy(AimingAdapter(getAimingList(),this,this, false,getAimId() ?: 0))
                binding.aimingRecycler.adapter = getAdapter() }
        }


        binding.aimingNext.setOnClickListener {
            updateType = "aim"
            val aimingListData = arrayListOf<Int?>()
            aimingListData.add(aimId)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.aim = aimingListData
            val aimResponce = QuestionResponse()
            aimResponce.aimId = aimingListData
            this.aimResponce.qid = aimQId
            this.aimResponce.questionResponse = aimResponce
            val aimingResponse1 = ArrayList<Response>()
            aimingResponse1.add(this.aimResponce)
            body.response = aimingResponse1
            // Tells the server to resume at the college question.
            body.lastQueId = collegeQId
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSetting(body))
            goalSettingViewModel.updateGoalSettingRe()?.observe(this){
                // The screen only moves on after the server confirms the update.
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
        binding.collegesPrevious.setOnClickListener {
            // The "snak" entry point never loaded aims, so going back from colleges has to fetch
            // them now.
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
        binding.collegesNext.setOnClickListener {
            val aimingListData = arrayListOf<Int?>()
            aimingListData.add(aimId)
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
            val aimingResponse1 = ArrayList<Response>()
            // Exam 3 has no aim question, so its aim response is never sent.
            if(goalSettingViewModel.cmsExamId != 3) {
                aimingResponse1.add(aimResponce)
            }
            aimingResponse1.add(collegeResponce)
            body.response = aimingResponse1
            // Exam 1 goes from colleges straight to rank. Other exams go to branch first, so the
            // resume point differs.
            if (goalSettingViewModel.cmsExamId == 1){
                body.lastQueId = rankQId
            }else{
                body.lastQueId = branchQId
            }
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingCollege(body))
            goalSettingViewModel.updateGoalSettingCollege()?.observe(this){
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

        binding.branchNext.setOnClickListener {
            val aimingListData = arrayListOf<Int?>()
            aimingListData.add(aimId)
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
            // Resume at rank, which follows branch.
            body.lastQueId = rankQId

            val aimingResponse1 = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                aimingResponse1.add(aimResponce)
            }
            aimingResponse1.add(collegeResponce)
            aimingResponse1.add(branchResponce)

            body.response = aimingResponse1

            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingBranch(body))
            goalSettingViewModel.updateGoalSettingBranch()?.observe(this){
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response Branch $it")
                    rankScreen()
                }
            }
        }
        // Skipping moves to rank without sending a branch response.
        binding.skipThisStepId.setOnClickListener {
            rankScreen()
            isSkipThisStepEnabled(false)
        }

        // The indicator shows the thumb value as a whole number after the literal "Under ". For
        // example, 1500 is shown as "Under 1500".
        sb_single?.setIndicatorTextDecimalFormat("Under 0")
        binding.sbSingleDummy?.setIndicatorTextDecimalFormat("Under 0")
        sb_single?.setOnRangeChangedListener(object: OnRangeChangedListener {
            override fun onRangeChanged(
                rangeSeekBar: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Rank Next is enabled only for a rank above 0.
                if (leftValue > 0) {
                    binding.rankNext.alpha = 1.0f
                    binding.rankNext.isEnabled = true
                    binding.rankNext.isClickable = true
                }else{
                    binding.rankNext.alpha = 0.5f
                    binding.rankNext.isEnabled = false
                    binding.rankNext.isClickable = false
                }
                // For exam 1 the right thumb is pinned at maxRank. If maxRank is 1000 and it is
                // dragged to 900, the bar resets to (selectedRange, 1000).
                if (goalSettingViewModel.cmsExamId == 1) {
                    if(rightValue < (getMaxRank()?.toInt()?:0)){
                        rangeSeekBar.setProgress((getSelectedRange()?.toFloat() ?: 0f),(getMaxRank()?:0.0f))
                    }
                }
                // The left thumb cannot go below the default NEET marks. The bound is truncated by
                // toInt, so with a default of 12.7 a value of 12.5 passes but 11.9 is snapped back
                // to 12.7.
                if(leftValue < (getDefaultMarksForNeet()?.toInt()?:0)){
                    rangeSeekBar.setProgress((getDefaultMarksForNeet()?:0f),(getMaxRank()?:0f))
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                // roundToInt rounds halves up, so 1499.5 is stored as rank 1500.
                val leftValue = view?.leftSeekBar?.progress?.roundToInt()?:0
                selectedRange = leftValue
                if (getMinRankServer() != null && getMaxRankServer() != null) {
                    // Either bound at 0 disables the range check entirely.
                    if (minRankServer == 0 || maxRankServer == 0) {

                    } else {
                        // alertStatus is set whenever both bounds are non-zero, even for an
                        // in-range rank. The popup observer consumes it.
                        alertStatus = true
                        // The popup data is requested only outside [min, max]. With min 100 and
                        // max 5000, ranks 50 and 6000 trigger it, while 100 and 5000 do not.
                        if (leftValue >= (minRankServer ?: 0)) {
                            if (leftValue > (maxRankServer ?: 0)) {
                                goalSettingViewModel.onEvent(GoalSettingEvents.GetPopUpResult)
                            }
                        } else {
                            goalSettingViewModel.onEvent(GoalSettingEvents.GetPopUpResult)
                        }
                    }
                }

                if (leftValue > 0) {
                    binding.marksInfoLayout.visibility = View.VISIBLE
                    goalSettingViewModel.onEvent(GoalSettingEvents.GetRankData(leftValue,"N/A"))
                    goalSettingViewModel.rankDataResu?.observe(this@GoalSettingActivity) {
                        if (it != null) {
                            // Advanced counselling is offered only when no college matches the
                            // rank. Otherwise the first college's probability is shown.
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

                            // The listener is rebound on every result so the counselling screen
                            // receives the latest prediction.
                            binding.getAdvancedCounselling.setOnClickListener { view ->
                                this@GoalSettingActivity.startActivity(
                                    it?.let { it1 ->
                                        RankPredictionActivity.newIntentForCounselling(
                                            this@GoalSettingActivity,
                                            it1)
                                    })
                            }
                        }
                    }

                } else {
                    binding.marksInfoLayout.visibility = View.GONE
                }
            }

        })

        goalSettingViewModel.popUpData?.observe(this){
            // With "don't show" set, the alert appears only if the server's expected data changed
            // after the popup was last shown. A missing timestamp counts as 0. A null flag shows
            // nothing.
            if (it.dontShowPopupval == true){

                if (goalSettingResponce?.expectedData?.lastUpdatedAtMs?:0 >
                    (it.popupLastInDate ?: 0) && alertStatus){
                    // Cleared before showing, so one slider release produces at most one alert.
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
        binding.branchPrevious.setOnClickListener {
                collegeScreen()
            if (goalSettingViewModel.cmsExamId == 3) binding.aimingRecyclerDummy.visibility = View.GONE
            else {
                binding.aimingRecyclerDummy.visibility = View.VISIBLE
                binding.aimingRecyclerDummy.adapter = adapterDummy
            }
            isSkipThisStepEnabled(false)
        }
        binding.rankNext.setOnClickListener {
            val aimingListData = arrayListOf<Int?>()
            aimingListData.add(aimId)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            body.aim = aimingListData
            body.userRank = selectedRange
            // The read-only bar mirrors the chosen rank for the summary shown on later screens.
            binding.sbSingleDummy.setProgress((selectedRange?.toFloat()) ?: 0.0f)
            val collegesResponse = QuestionResponse()
            collegesResponse.selectedRange = selectedRange
            rankResponce.qid = rankQId
            rankResponce.questionResponse = collegesResponse
            val aimingResponse1 = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                aimingResponse1.add(aimResponce)
            }
            aimingResponse1.add(collegeResponce)
            aimingResponse1.add(rankResponce)
            body.response = aimingResponse1
            body.lastQueId = marksQId
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSettingRank(body))
            // The update is always sent, but its result is only observed when updateType is
            // already "rank".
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
                        // Exam 3 continues straight to marks once rank is saved.
                        if (goalSettingViewModel.cmsExamId == 3) marksScreen()
                    }
                }
            }
        }
        binding.marksPrevious.setOnClickListener {
            getColleges()
            rankScreen()
            binding.sbSingleDummy.visibility = View.GONE
            binding.aimingRecyclerDummy.visibility = View.VISIBLE
            (sb_single)?.setProgress(selectedRange?.toFloat()?:0.0f)
            binding.aimingRecyclerDummy.adapter = CollegesAdapter(collegesList,this,this,collegesIdList ?: ArrayList(),false)
        }
        binding.tenthPercentage.setOnClickListener {
            // The field is cleared on switching type because CGPA is capped at 10 and percent at
            // 100. A value valid under one type may not be valid under the other.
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
        // Both mark fields start in CGPA mode.
        tenthCgpa()
        twelveCgpa()

        // True when the value has no more than the given number of digits after the decimal point
        fun isNumberOfDecimal(value: String, maxDecimals: Int): Boolean {
            // A value with no '.' counts as zero decimals. "12" passes for 1, "9.75" fails for 1.
            return value.substringAfter('.', "").length <= maxDecimals
        }

        binding.tenthMarksEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    return
                }

                // toFloat throws on "." and on a leading "..", so these are left alone until more
                // is typed.
                if (s.toString() == "." || s.toString().startsWith("..")) {
                    return
                }

                // CGPA above 10 is clamped to "10" when it has at most one decimal. For example,
                // "12" or "10.5" becomes "10". setText fires the watcher again; "10" is not above
                // 10, so the loop stops there. The cursor is moved back to the end because setText
                // resets it.
                if ("cgpa" == tenthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),1) && (s?.toString()?.toFloat())!! > 10) {
                    binding.tenthMarksEdit.setText("10")
                    binding.tenthMarksEdit.setSelection(binding.tenthMarksEdit.length())
                    return
                }

                // Percent above 100 with up to two decimals is clamped to "100". For example,
                // "100.25" becomes "100".
                if (s.toString() != "." && "percent" == tenthMarksType && (s?.length ?: 0) > 0 && !s.toString().startsWith(".") && isNumberOfDecimal(s.toString(),2) && (s?.toString()?.toFloat())!! > 100) {
                    binding.tenthMarksEdit.setText("100")
                    binding.tenthMarksEdit.setSelection(binding.tenthMarksEdit.length())
                    return
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field or a lone "." counts as 0 marks.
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

            override fun afterTextChanged(s: Editable?) {
                twelveM = if ((s?.length ?: 0) > 0 && s.toString() != "." && !s.toString().startsWith("..")) s.toString().toFloat() else 0.0f
                marksDoneUpdate()

            }

        })
        binding.marksNext.setOnClickListener {
            val aimingListData = arrayListOf<Int?>()
            aimingListData.add(aimId)
            val body = UpdateGoalStting()
            body.examId = goalSettingViewModel.cmsExamId
            body.gradeId = goalSettingViewModel.cmsGradeId
            body.college = collegesIdList!!
            if(goalSettingViewModel.cmsExamId != 3) {
                body.aim = aimingListData
            }
            body.userRank = selectedRange
            // The final step marks the goal as completed.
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
            // Twelfth-grade marks are sent only for grade 13.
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
            val aimingResponse1 = ArrayList<Response>()
            if(goalSettingViewModel.cmsExamId != 3) {
                aimingResponse1.add(aimResponce)
            }
            aimingResponse1.add(collegeResponce)
            aimingResponse1.add(rankResponce)
            aimingResponse1.add(marksResponce)
            body.response = aimingResponse1
            goalSettingViewModel.onEvent(GoalSettingEvents.UpdateGoalSetting(body))
            goalSettingViewModel.updateGoalSettingRe()?.observe(this){
                if (it){
                    Log.e("gogoog" , "Update Goal Setting Response Marks $it")
                    // A successful final save leaves this screen.
                    launchMainActivityWithNotification()
                }
            }
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first callback only sets the ViewModel flag. registerDefaultNetworkCallback reports
        // the current network right away, and that first report must not close the screen. Any
        // later gain or loss of network goes to the main activity. The flag lives in the
        // ViewModel, so it survives recreation.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (goalSettingViewModel.getNetworkListnereTriggered()){
                    launchMainActivityWithNotification()
                }else{
                    goalSettingViewModel.setNetworkListnereTriggered(true)
                }
            }

            override fun onLost(network: Network) {
                if (goalSettingViewModel.getNetworkListnereTriggered()){
                    launchMainActivityWithNotification()
                }else{
                    goalSettingViewModel.setNetworkListnereTriggered(true)
                }
            }
        }

        // Registration can throw. A failure is only logged, and the form keeps working without the
        // network listener.
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        }catch (e:java.lang.Exception){
            Log.d("ConnectionManager", "onCreate: " + e.message)
        }

    }
}
