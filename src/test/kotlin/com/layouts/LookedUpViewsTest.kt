package com.layouts

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import com.pelrorex.databinding.FragmentBookSolutionsSectionsAndExcercisesFragemntBinding
import com.sellaro.doubt.data.model.InstructionModel
import com.sellaro.doubt.databinding.BottomsheetSelectSubjectBinding
import com.sellaro.doubt.ui.adapter.DoubtsInstructionAdapter
import com.sellaro.doubt.utils.progressbutton.ProgressButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Layouts that lacked the views their code looks up by id or casts: the doubts instruction rows
 * (tvInstructionLabel, ivInstructionCorrect, ivInstructionWrong), the subject sheet of the text and
 * crop doubt screens (rvSubject, btnFindAnswer), and the book-solution sections fragment, whose
 * binding takes its root as a RelativeLayout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LookedUpViewsTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Sellaro)

    @Test
    fun instructionRowShowsItsLabel() {
        val adapter = DoubtsInstructionAdapter(listOf(InstructionModel("Crop one question",
            R.drawable.ic_instructions_one_correct, R.drawable.ic_instructions_one_correct)), context)
        val parent = RecyclerView(context)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Crop one question", holder.mInstructionLabel.text.toString())
    }

    @Test
    fun subjectSheetHoldsTheListAndTheButton() {
        val sheet = BottomsheetSelectSubjectBinding.inflate(LayoutInflater.from(context)).root
        assertNotNull(sheet.findViewById<RecyclerView>(R.id.rvSubject))
        sheet.findViewById<ProgressButton>(R.id.btnFindAnswer).disable()
    }

    @Test
    fun bookSolutionSectionsBind() {
        val binding = FragmentBookSolutionsSectionsAndExcercisesFragemntBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is RelativeLayout)
    }
}
