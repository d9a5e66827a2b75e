/*
 * Screen for trying out a MatrixAnswerView by hand. onCreate inflates the layout, loads the view
 * with two eight-label lists in multi-selection mode, and wires a clear button, a prefill button
 * and a result listener. Each handler passes its work straight to the view or shows the view's
 * output as text. The activity keeps no state of its own beyond the binding.
 */
package com.pelrorex.ui.matrix

import android.os.Bundle
import com.sellaro.common.customLayout.MatrixAnswerView
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.MatrixAnswerViewTestLayoutBinding

class MatrixAnswerViewTest : BaseActivity() {
    private lateinit var binding: MatrixAnswerViewTestLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MatrixAnswerViewTestLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is loaded here, before any listener below is set, so the clear and prefill
        // handlers always act on the view as configured by this call.
        binding.matrixAnswerView.loadView(
            listOf("A", "B", "C", "D", "E", "F", "G", "H"),
            listOf("P", "Q", "R", "S", "T", "U", "V", "W"),
            MatrixAnswerView.MULTI_SELECTION_MODE
        )

        binding.clearButton.setOnClickListener {
            binding.matrixAnswerView.clearAllSelection()
        }

        binding.prefillButton.setOnClickListener {
            // Gives sixteen CellState entries for every pair of first two arguments from 1 to 4.
            // Only the four entries whose first two arguments are equal are true: (1,1), (2,2),
            // (3,3) and (4,4).
            binding.matrixAnswerView.setCellsState(
                listOf(
                    MatrixAnswerView.CellState(1, 1, true),
                    MatrixAnswerView.CellState(1, 2, false),
                    MatrixAnswerView.CellState(1, 3, false),
                    MatrixAnswerView.CellState(1, 4, false),

                    MatrixAnswerView.CellState(2, 1, false),
                    MatrixAnswerView.CellState(2, 2, true),
                    MatrixAnswerView.CellState(2, 3, false),
                    MatrixAnswerView.CellState(2, 4, false),

                    MatrixAnswerView.CellState(3, 1, false),
                    MatrixAnswerView.CellState(3, 2, false),
                    MatrixAnswerView.CellState(3, 3, true),
                    MatrixAnswerView.CellState(3, 4, false),

                    MatrixAnswerView.CellState(4, 1, false),
                    MatrixAnswerView.CellState(4, 2, false),
                    MatrixAnswerView.CellState(4, 3, false),
                    MatrixAnswerView.CellState(4, 4, true),
                )
            )
        }
        // The string template calls toString on status, so its type's own text form is shown as
        // is.
        binding.matrixAnswerView.setOnResultListener { status ->
            binding.resultTV.text = "${status}"
        }
    }
}
