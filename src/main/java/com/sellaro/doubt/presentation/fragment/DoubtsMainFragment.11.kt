package com.sellaro.doubt.presentation.fragment

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.presentation.adapter.StatusFilterAdapter
import com.sellaro.doubt.presentation.adapter.SubjectFilterAdapter
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter
import com.sellaro.doubt.utils.DoubtsSharedPreference
import com.sellaro.doubt.utils.StringFormatter
import com.sellaro.learn.liveclasses.ui.adapter.MyQuestionsPaginationAdapter
import java.util.Locale

/**
 * Hosts the doubts filters for subject and status. On phones the filter views live in bottomSheet,
 * on tablets in mBinding, so every UI update below is done twice, once per branch.
 */
class DoubtsMainFragment : Fragment(),
    MyQuestionsPaginationAdapter.MyQuestionsClickListener,
    SubjectFilterAdapter.FilterSubjectsLisnter,
    StatusFilterAdapter.FilterStatusLisntener,
    AppBarLayout.OnOffsetChangedListener {

    private var addMoreVisible = false
    private var mFilterSubjectAdapter: SubjectFilterAdapter? = null
    private var statusFilterAdapter: StatusFilterAdapter? = null
    /**
     * An empty selection list stands for "all": the all-subjects and all-status paths clear these
     * lists rather than filling them.
     */
    private var mSubjectsFilteredData: ArrayList<Int>? = ArrayList<Int>()
    private var mSubjectsFilteredNames: ArrayList<String>? = ArrayList<String>()
    private var mStatusFilteredData: ArrayList<String>? = ArrayList<String>()

    private val mInstructionList: ArrayList<InstructionModel> = ArrayList()
    private var isDoubtsInstructionVisible = false

    /**
     * Builds the status label from the selected names. With more than two selections only the
     * first two are written and the rest become a "+N" badge, e.g. five selected gives two names
     * and "+3".
     */
    private fun beautifyStatusNames(actualStatusNames: ArrayList<String>){
        var sb = StringBuilder()
        if (actualStatusNames.size > 2) {
            for ((i, selectedSubject) in actualStatusNames
                .take(2)
                .withIndex()
            ) {
                val temp = selectedSubject
                    .lowercase(Locale.ROOT)
                    .toCharArray()
                // Upper-case the first letter of every word
                var found = true
                // Capitalises the first letter after any non-letter, so "in progress" becomes "In
                // Progress" and "re-opened" becomes "Re-Opened".
                for ((ci, c) in temp.withIndex()) {
                    if (Character.isLetter(c)) {
                        if (found) {
                            found = false
                            temp[ci] = c.uppercaseChar()
                        }
                    } else {
                        found = true
                    }
                }
                sb.append(
                    StringFormatter.capitalizeWord(
                        String(temp)
                    )
                )
                addMoreVisible = true
                // Compares against lastIndex - 1, the index of the second-to-last name, not
                // against the last name written from take(2). With exactly three selections no
                // comma follows the second name.
                if (i != actualStatusNames.lastIndex - 1) sb.append(", ")
            }

            val filtersCount = actualStatusNames.size - 2

            if (!DoubtsSharedPreference.getIsTablet()){
                bottomSheet.tvStatusMoreCount.visibility = View.VISIBLE
                bottomSheet.tvStatusMoreCount.text = "+$filtersCount"
            }
            else{
                mBinding.tvStatusMoreCount.visibility = View.VISIBLE
                mBinding.tvStatusMoreCount.text = "+$filtersCount"
            }

        } else {
            addMoreVisible = false
            if (!DoubtsSharedPreference.getIsTablet()) {
                bottomSheet.tvStatusMoreCount.visibility = View.GONE
            }
            else{
                mBinding.tvStatusMoreCount.visibility = View.GONE
            }
            // Two or fewer selections are all written out and the "+N" badge is hidden. An empty
            // list leaves the label with empty text.
            for ((i, selectedSubject) in actualStatusNames.withIndex()) {
                val temp = selectedSubject
                    .lowercase(Locale.ROOT)
                    .toCharArray()
                // Upper-case the first letter of every word
                var found = true
                for ((ci, c) in temp.withIndex()) {
                    if (Character.isLetter(c)) {
                        if (found) {
                            found = false
                            temp[ci] = c.uppercaseChar()
                        }
                    } else {
                        found = true
                    }
                }
                sb.append(
                    StringFormatter.capitalizeWord(
                        String(temp)
                    )
                )
                if (i != actualStatusNames.size - 1) sb.append(", ")
            }
        }
        val finalNames = sb.toString()
        if (!DoubtsSharedPreference.getIsTablet())
        bottomSheet.tvStatus.text = finalNames
        else
        mBinding.tvStatus.text = finalNames

    }

    /**
     * true resets to "all subjects" and clears both selection lists. false shows the current
     * selections and arms the "all" row so a tap can reset them.
     */
    private fun handelallsubjects(allSubject:Boolean){
        if (!DoubtsSharedPreference.getIsTablet()) {
            if (allSubject) {
                bottomSheet.llAllSubjects.isClickable = false
                bottomSheet.cbAllSubjects.isChecked = true
                bottomSheet.tvSubject.text = resources.getString(R.string.all_subjects)
                mSubjectsFilteredNames?.clear()
                mSubjectsFilteredData?.clear()
                bottomSheet.tvMoreCount.visibility = View.GONE

            } else {
                bottomSheet.cbAllSubjects.isChecked = false
                mSubjectsFilteredNames?.let { beautifysubjectnames(it) }
                bottomSheet.llAllSubjects.isClickable = true
                // setOnClickListener replaces any earlier listener, so calling this repeatedly
                // does not stack handlers.
                bottomSheet.llAllSubjects.setOnClickListener {
                    bottomSheet.cbAllSubjects.isChecked = true
                    mSubjectsFilteredData?.clear()
                    mSubjectsFilteredNames?.clear()
                    // The row is made unclickable once "all" is chosen, so further taps do nothing
                    // until a subject is picked again.
                    bottomSheet.llAllSubjects.isClickable = false
                    // The list is cleared in place, so the adapter must redraw to uncheck its
                    // rows.
                    mFilterSubjectAdapter?.notifyDataSetChanged()
                    bottomSheet.tvSubject.text = resources.getString(R.string.all_subjects)
                }
            }
        }
        else{
            if (allSubject) {
                mBinding.llAllSubjects.isClickable = false
                mBinding.cbAllSubjects.isChecked = true
                mBinding.tvSubject.text = resources.getString(R.string.all_subjects)
                mSubjectsFilteredNames?.clear()
                mSubjectsFilteredData?.clear()
                mBinding.tvMoreCount.visibility = View.GONE

            } else {
                mBinding.cbAllSubjects.isChecked = false
                mSubjectsFilteredNames?.let { beautifysubjectnames(it) }
                mBinding.llAllSubjects.isClickable = true
                mBinding.llAllSubjects.setOnClickListener {
                    mBinding.cbAllSubjects.isChecked = true
                    mSubjectsFilteredData?.clear()
                    mSubjectsFilteredNames?.clear()
                    mBinding.llAllSubjects.isClickable = false
                    mFilterSubjectAdapter?.notifyDataSetChanged()
                    mBinding.tvSubject.text = resources.getString(R.string.all_subjects)
                }
            }
        }

    }

    /**
     * Same contract as handelallsubjects, for the status filter. Only one list is kept here
     * because the status label is built from the selected values themselves.
     */
    private fun handelallstatus(allStatus:Boolean){
        if (!DoubtsSharedPreference.getIsTablet()) {
            if (allStatus) {
                bottomSheet.llAllStatus.isClickable = false
                bottomSheet.cbAllStatus.isChecked = true
                bottomSheet.tvStatus.text = resources.getString(R.string.all_status)
                mStatusFilteredData?.clear()
                bottomSheet.tvStatusMoreCount.visibility = View.GONE

            } else {
                bottomSheet.cbAllStatus.isChecked = false
                mStatusFilteredData?.let { beautifyStatusNames(it) }
                bottomSheet.llAllStatus.isClickable = true
                bottomSheet.llAllStatus.setOnClickListener {
                    bottomSheet.cbAllStatus.isChecked = true
                    mStatusFilteredData?.clear()
                    bottomSheet.llAllStatus.isClickable = false
                    statusFilterAdapter?.notifyDataSetChanged()
                    bottomSheet.tvStatus.text = resources.getString(R.string.all_status)
                }
            }
        }
        else{
            if (allStatus) {
                mBinding.llAllStatus.isClickable = false
                mBinding.cbAllStatus.isChecked = true
                mBinding.tvStatus.text = resources.getString(R.string.all_status)
                mStatusFilteredData?.clear()
                mBinding.tvStatusMoreCount.visibility = View.GONE

            } else {
                mBinding.cbAllStatus.isChecked = false
                mStatusFilteredData?.let { beautifyStatusNames(it) }
                mBinding.llAllStatus.isClickable = true
                mBinding.llAllStatus.setOnClickListener {
                    mBinding.cbAllStatus.isChecked = true
                    mStatusFilteredData?.clear()
                    mBinding.llAllStatus.isClickable = false
                    statusFilterAdapter?.notifyDataSetChanged()
                    mBinding.tvStatus.text = resources.getString(R.string.all_status)
                }
            }
        }

    }

    fun showInstructionDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        dialog.setContentView(R.layout.item_doubts_instructions)
        // Height and navigation bar are adjusted in the show listener, after the sheet's views
        // exist. The white navigation bar is applied only from API 27 (O_MR1) onward.
        dialog.setOnShowListener { dialogInterface ->
            val bottomFilterSheetDialog =
                dialogInterface as BottomSheetDialog
            setupFullHeight(bottomFilterSheetDialog)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setWhiteNavigationBar(dialog)
            }
        }
        dialog.setCancelable(true)

        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        val tvSkipInstruction = dialog.findViewById<TextView>(R.id.tvSkipInstruction)
        val rvInstructions = dialog.findViewById<RecyclerView>(R.id.rvInstructions)
        // Clears the window background so only the layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Cleared first so reopening the dialog does not append a second set of six entries.
        mInstructionList.clear()
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_a), R.drawable.ic_instructions_one_correct, R.drawable.ic_instructions_one_wrong))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_b), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_two_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_c), R.drawable.ic_instruction_three_correct, R.drawable.ic_instruction_three_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_d), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_four_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_e), R.drawable.ic_instruction_two_correct, R.drawable.ic_instruction_five_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_f), R.drawable.ic_instruction_three_correct, R.drawable.ic_instruction_six_incorrect))

        doubtsInstructionAdapter = DoubtsInstructionAdapter(mInstructionList, requireContext())
        rvInstructions?.adapter = doubtsInstructionAdapter

        // This later call overrides setCancelable(true) above. Back press and outside taps won't
        // dismiss it, leaving the close and skip buttons as the only exits.
        dialog.setCancelable(false)

        ivClose?.setOnClickListener {
            dialog.dismiss()
            checkCameraPermission()
            isDoubtsInstructionVisible = false

        }
        // Skip is the only path that writes "INS" = false; close does not persist anything.
        tvSkipInstruction?.setOnClickListener {
            dialog.dismiss()
           checkCameraPermission()
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean("INS",false)
            // commit() writes synchronously before the flag is reset. Its boolean result is not
            // checked.
            editor.commit()
            isDoubtsInstructionVisible = false

        }
        
        dialog.show()

    }

}
