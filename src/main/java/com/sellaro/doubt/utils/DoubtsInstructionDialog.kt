/*
 * Shows a popup of usage instructions as a scrolling list, each entry pairing a text with an image
 * of a correct and an incorrect case. onCreateView inflates the layout; onViewCreated then builds
 * the six entries from resources, hands them to DoubtsInstructionAdapter on the RecyclerView, and
 * wires the close and skip buttons to dismiss the dialog.
 */
package com.sellaro.doubt.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sellaro.doubt.R
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.databinding.ItemDoubtsInstructionsBinding
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter

class DoubtsInstructionDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that runs.
     */
    private lateinit var mBinding: ItemDoubtsInstructionsBinding
    /**
     * Starts empty and is filled in onViewCreated before being passed to the adapter.
     */
    var mInstructionList : ArrayList<InstructionModel> =ArrayList()
    lateinit var doubtsInstructionAdapter : DoubtsInstructionAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        mBinding = ItemDoubtsInstructionsBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each entry holds a string resource, then the correct-case drawable, then the incorrect
        // one; later entries reuse some correct-case drawables.
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_a),R.drawable.ic_instructions_one_correct,R.drawable.ic_instructions_one_wrong))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_b),R.drawable.ic_instruction_two_correct,R.drawable.ic_instruction_two_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_c),R.drawable.ic_instruction_three_correct,R.drawable.ic_instruction_three_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_d),R.drawable.ic_instruction_two_correct,R.drawable.ic_instruction_four_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_e),R.drawable.ic_instruction_two_correct,R.drawable.ic_instruction_five_incorrect))
        mInstructionList.add(InstructionModel(requireContext().getString(R.string.doubts_instruction_f),R.drawable.ic_instruction_three_correct,R.drawable.ic_instruction_six_incorrect))
        doubtsInstructionAdapter = DoubtsInstructionAdapter(mInstructionList,requireContext())
        mBinding.rvInstructions.adapter = doubtsInstructionAdapter
        // Blocks dismissal by back press or outside touch, so ivClose and tvSkipInstruction are
        // the only ways to close it.
        dialog?.setCancelable(false)
        mBinding.ivClose.setOnClickListener { dialog?.dismiss() }
        mBinding.tvSkipInstruction.setOnClickListener { dialog?.dismiss() }

    }
}
