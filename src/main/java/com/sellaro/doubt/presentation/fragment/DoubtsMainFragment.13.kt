package com.sellaro.doubt.presentation.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterStatus
import com.sellaro.doubt.databinding.DoubtsSubscriptionDialogMetaBinding
import com.sellaro.doubt.databinding.ItemDoubtsLimitWarningBinding
import com.sellaro.doubt.presentation.activity.TextActivity
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.utils.AppLogger
import com.sellaro.doubt.utils.CustomTypefaceSpan
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

class DoubtsMainFragment : Fragment(), MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter, StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    private var mStatusFilteredData: ArrayList<String>? = null
    private var mSubjectsFilteredData: ArrayList<Int>? = null
    private var mSubjectsFilteredNames: ArrayList<String>? = null
    private var isAllSubjects: Boolean = false
    private var isAllStatus: Boolean = false
    private var isDoubtsInstructionVisible: Boolean = false


    private val TAG = ""


    companion object {
        var KEY_GRADE = "KEY_GRADE"
        var KEY_EXAM_TYPE = "KEY_EXAM_TYPE"
        var KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        var KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    }


    private var mSubjectsFilteredDataBookMark:ArrayList<String> = ArrayList()
    private var mSubjectsFilteredBookmarkData: String? = null

    var dialogOpen: Int? = null

    override fun statusselected(isSelected: Boolean,filter:FilterStatus) {
        if (isSelected){
            mStatusFilteredData?.add(filter.filter_name)

        }else{
            mStatusFilteredData?.remove(filter.filter_name)
        }

        val sb = StringBuilder()
        // mStatusFilteredData must be set before this callback runs; if it is null, this loop
        // throws. The comma-joined string built here is only logged.
        for (i in mStatusFilteredData!!) {
            sb.append(i).append(",")
        }

        // An empty selection means "all statuses", and any selected entry clears that state.
        if ((mStatusFilteredData?.size ?: 0) >= 1){
            isAllStatus = false
            handelallstatus(false)
        }else{
            isAllStatus = true
            handelallstatus(true)
        }

        var stg: String = sb.toString()

        if (stg.isNotEmpty()) {
            // Remove the trailing ','
            stg = stg.substring(0, stg.length - 1)
        }
        Log.d(TAG, "statusselected: $stg")
    }

    override fun subjectselected(isSelected: Boolean,subject:GetMappedSubjectsResponse.GetMappedSubjectsResponseItem) {
        if (isSelected){
            // The id list, the name list and the string-id list are changed together. remove drops
            // only the first equal entry, so a duplicate id or name stays once.
            mSubjectsFilteredData?.add(subject.subject.id)
            mSubjectsFilteredNames?.add(subject.subject.name)
            mSubjectsFilteredDataBookMark.add(subject.subject.id.toString())

        }else{
            mSubjectsFilteredData?.remove(subject.subject.id)
            mSubjectsFilteredNames?.remove(subject.subject.name)
            mSubjectsFilteredDataBookMark.remove(subject.subject.id.toString())
        }


        val sb = StringBuilder()
        for (i in mSubjectsFilteredDataBookMark) {
            sb.append(i).append(",")
        }

        // As with statuses, no selected subject means "all subjects".
        if ((mSubjectsFilteredData?.size ?: 0) >=1){
            isAllSubjects = false
            handelallsubjects(false)
        }else{
            isAllSubjects = true
            handelallsubjects(true)
        }




        var stg: String = sb.toString()

        if (stg.isNotEmpty()) {
            // Remove the trailing ','
            stg = stg.substring(0, stg.length - 1)
        }

        // Holds the selected ids joined by commas. For example, ids 3 and 7 give "3,7", and no
        // selection gives an empty string.
        mSubjectsFilteredBookmarkData = stg

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // A null appBarLayout throws here. A fully collapsed bar means the absolute offset equals
        // totalScrollRange, for example an offset of -300 with a range of 300.
        if (Math.abs(verticalOffset) - appBarLayout?.totalScrollRange!! == 0) {
            // App bar fully collapsed: the list takes over scrolling
            val rvDoubtMain = binding.rvDoubtMain
            val layoutManager = binding.rvDoubtMain.layoutManager
            rvDoubtMain.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        AppLogger.debug(TAG, "onScrolled: ${layoutManager?.itemCount}")
                    }
                }
            )
        } else {
            AppLogger.debug(TAG, "initMyQuestionRecyclerView: disable")
        }
    }

    fun showdoubstlimitwarningsheet(context: Context,availabledoubts:Int,type:String){
        val doubtsLimitSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        )

        val dialogBinding = ItemDoubtsLimitWarningBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

        // The sheet can't be dismissed by back press or an outside tap. It closes only through the
        // Continue or close button, and both run the same follow-up action before dismissing.
        doubtsLimitSheetDialog.setCancelable(false)

        Glide.with(this).load(R.raw.no_text).into(dialogBinding.ivNoTextGif)

        val typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.montserrat_semibold
        )

        // Exactly one remaining session uses the singular wording; every other count, including 0,
        // uses the plural.
        if (availabledoubts==1){
            dialogBinding.tvDoubtsRemaining.text = "Only ${availabledoubts} chat session left for this month"
        }else{
            dialogBinding.tvDoubtsRemaining.text = "Only ${availabledoubts} chat sessions left for this month"
        }

        val spannableString = SpannableString(dialogBinding.tvDoubtsRemaining.text)
        val foregroundSpan = ForegroundColorSpan(Color.parseColor("#A40038"))
        // Colour and typeface cover the same fixed range, from index 4 inclusive to 20 exclusive,
        // so both styles line up. Both sentence variants are longer than 20 characters.
        spannableString.setSpan(foregroundSpan, 4, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val montserratSemibold = typeface?.let { CustomTypefaceSpan("", it) }
        spannableString.setSpan(montserratSemibold, 4,20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        dialogBinding.tvDoubtsRemaining.setText(spannableString, TextView.BufferType.SPANNABLE)
        dialogBinding.tvDoubtsRemaining.movementMethod = LinkMovementMethod.getInstance()

        dialogBinding.tvContinue.setOnClickListener {

            if (type.equals("text")){
                startActivity(Intent(requireContext(),TextActivity::class.java))
            }else{
                if (isDoubtsInstructionVisible)
                    showInstructionDialog()
                else
                    checkCameraPermission()
            }

            doubtsLimitSheetDialog.dismiss()

        }

        dialogBinding.ivDoubtsClose.setOnClickListener {
            if (type.equals("text")){
                startActivity(Intent(requireContext(),TextActivity::class.java))
            }else{
                if (isDoubtsInstructionVisible)
                    showInstructionDialog()
                else
                    checkCameraPermission()
            }
            doubtsLimitSheetDialog.dismiss()
        }

        doubtsLimitSheetDialog.setContentView(dialogBinding.root)
        doubtsLimitSheetDialog.show()
    }

    fun showSubscriptionDialogMeta() {
        // Create a new BottomSheetDialog each time
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val binding = DoubtsSubscriptionDialogMetaBinding.inflate(LayoutInflater.from(requireContext()))

        // Configure dialog properties
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.setCancelable(false)
        dialog.behavior.isDraggable = false

        // Show the dialog if it's not already showing and dialogOpen is 1
        if (!dialog.isShowing && dialogOpen == 1) {
            dialog.show()
            dialogOpen = dialogOpen?.plus(1) // Increment dialogOpen
        }

        binding.doubtsRenewsIN.setOnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        }

        binding.doubtsSlClose.setOnClickListener {
            dialogOpen = 1
            dialog.dismiss()
        }
    }

    fun formatDuration(inputDateTime: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        // Regular expression to capture timezone offset for SDF parsing
        val pattern = Pattern.compile("([+-]\\d{2}:\\d{2})")
        val matcher = pattern.matcher(inputDateTime)
        // The first "+hh:mm" or "-hh:mm" in the input becomes the parser's zone. For example,
        // "+05:30" gives "GMT+05:30". Without a match, the device's default zone is kept.
        if (matcher.find()) {
            val timeZoneOffset = matcher.group(1)
            // Set the timezone on the DateFormat
            sdf.setTimeZone(TimeZone.getTimeZone("GMT$timeZoneOffset"))
        }
        try {
            // Parse the input date-time with timezone
            val parsedDate = sdf.parse(inputDateTime)
            val currentDate = Date()

            // Calculate the difference in milliseconds
            val difference = parsedDate.time - currentDate.time
            if (difference < 0) {
                return "00:00 Err"
            }

            // Convert milliseconds to days and hours
            val days = difference / (1000 * 60 * 60 * 24)
            val hours = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)

            return "$days"+"d : "+"$hours"+"h"
        } catch (e: Exception) {
            return "Error parsing the input date-time."
        }
    }

}
