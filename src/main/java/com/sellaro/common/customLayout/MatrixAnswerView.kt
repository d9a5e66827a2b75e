/*
 * Shows a grid of checkable cells, with column titles across a header row and a title at the start
 * of each data row, and keeps one CellState per row and column pair. loadView must run first: it
 * stores the titles and mode, fills cellsState with every cell unchecked and asks the
 * EpoxyRecyclerView to rebuild. The build callback set up in initView turns rows, columns and
 * cellsState into one horizontal row model per grid row, all inside a vertical model. Cell clicks,
 * setCellsState and clearAllSelection change the state, request a rebuild and then notify both
 * listeners, the second one with titles in place of indices.
 */
package com.sellaro.common.customLayout

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.sellaro.common.MatrixCheckedCellBindingModel_
import com.sellaro.common.MatrixEmptyCellBindingModel_
import com.sellaro.common.MatrixIndexCellBindingModel_
import com.sellaro.common.databinding.MatrixAnswerLayoutBinding
import com.sellaro.common.databinding.ViewholderMatrixCheckedCellBinding
import com.sellaro.common.databinding.ViewholderMatrixEmptyCellBinding
import com.sellaro.common.epoxy.HorizontalGridSpan1Model_
import com.sellaro.common.epoxy.VerticalLinearModel_

class MatrixAnswerView : LinearLayout {

    private lateinit var binding: MatrixAnswerLayoutBinding
    /**
     * Stays null until loadView. While rows or columns is null the build callback adds no models,
     * and setCellsState and the result conversion fail on their non-null assertions.
     */
    private var rows: List<String>? = null
    private var columns: List<String>? = null
    /**
     * In the click handlers, any value other than MULTI_SELECTION_MODE takes the single-selection
     * path. Only SINGLE_SELECTION_MODE turns on the one-check-per-row test in setCellsState.
     */
    private var selectionMode: Int = SINGLE_SELECTION_MODE
    /**
     * Holds rows times columns entries with 1-based row and column numbers. loadView fills it in
     * row-major order, so 2 rows and 3 columns give (1,1), (1,2), (1,3), (2,1), (2,2), (2,3).
     */
    private val cellsState: MutableList<CellState> = mutableListOf()
    /**
     * The click handlers and clearAllSelection pass the view's own list object here, so later
     * changes to cells keep showing up in it.
     */
    private var listener: ((List<CellState>) -> Unit)? = null
    private var resultListener: ((List<CellStateResult>) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = MatrixAnswerLayoutBinding.inflate(LayoutInflater.from(context), this)
        // The callback runs again on each requestModelBuild, rebuilding every model from the
        // current fields.
        binding.epoxyRecyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                if (rows != null && columns != null) {
                    // Prepending an empty title makes index 0 the header row, so data row k sits
                    // at index k, matching the 1-based row numbers in cellsState.
                    val temp = mutableListOf("")
                    rows?.let { rows -> temp.addAll(rows) }
                    val horizontalGridSpan1Models = mutableListOf<HorizontalGridSpan1Model_>()
                    temp.forEachIndexed { rowIndex, row ->
                        val models = mutableListOf<EpoxyModel<*>>()
                        // The leading empty entry is blank, so it is the one that produces the
                        // header row.
                        if (row.isBlank()){
                            //this is the first row. Set up all columns for this row
                            // add blank first column
                            models.add(
                                MatrixEmptyCellBindingModel_()
                                    .id("empty_0x0_cell")
                            )
                            //Add all column titles into this row
                            columns?.forEach { column ->
                                models.add(
                                    MatrixIndexCellBindingModel_()
                                        .id(column)
                                        .title(column)
                                )
                            }
                        }else{
                            // this is data row. Create first column title. Add empty or checked cells
                            models.add(
                                MatrixIndexCellBindingModel_()
                                    .id(row)
                                    .title(row)
                            )
                            //Get state for this cell
                            columns?.forEachIndexed { columnIndex, column ->
                                val viewState: CellState = cellsState.first {
                                    // For rowIndex 1 and columnIndex 1, this matches CellState(1,
                                    // 2). first throws when nothing matches, so cellsState must
                                    // cover the whole grid, which both loadView and setCellsState
                                    // ensure.
                                    it.column == columnIndex + 1 && it.row == rowIndex
                                }
                                // The id comes from the data class hashCode, which also covers
                                // checked, so toggling a cell gives its model a new id.
                                if (viewState.checked) {
                                    // Create checked
                                    models.add(
                                        MatrixCheckedCellBindingModel_()
                                            .id(viewState.hashCode())
                                            .onBind { _, holder, _ ->
                                                val viewBinding =
                                                    holder.dataBinding as ViewholderMatrixCheckedCellBinding
                                                // Clicking a checked cell unchecks it in either mode
                                                // and leaves the other cells of the row as they are.
                                                viewBinding.root.setOnClickListener {
                                                    //on click here
                                                    val cellState = cellsState.first {
                                                        // The state is looked up again when the click
                                                        // happens, so the handler acts on whatever object
                                                        // the list holds at that moment.
                                                        it.column == columnIndex + 1 && ((it.row) == rowIndex)
                                                    }
                                                    cellState.checked = false
                                                    // The rebuild is requested before the listeners run,
                                                    // and both listeners see the state after the change.
                                                    binding.epoxyRecyclerView.requestModelBuild()
                                                    listener?.invoke(cellsState)
                                                    resultListener?.invoke(convertCellsStateToCellsStateResult(cellsState))
                                                }
                                            }
                                    )
                                } else {
                                    // Create empty
                                    models.add(
                                        MatrixEmptyCellBindingModel_()
                                            .id(viewState.hashCode())
                                            .onBind { _, holder, _ ->
                                                val viewBinding =
                                                    holder.dataBinding as ViewholderMatrixEmptyCellBinding
                                                // Clicking an empty cell always checks it. The mode
                                                // only decides whether other cells in the same row
                                                // are cleared first.
                                                viewBinding.root.setOnClickListener {
                                                    //on click here
                                                    if (selectionMode == MULTI_SELECTION_MODE) {
                                                        //Directly select this cell
                                                        val cellState = cellsState.first {
                                                            it.column == columnIndex + 1 && ((it.row) == rowIndex)
                                                        }
                                                        cellState.checked = true
                                                    } else {
                                                        //Single selection mode
                                                        val checkedStateOfThisRow = cellsState.filter {
                                                            ((it.row) == rowIndex) && it.checked
                                                        }
                                                        // With nothing checked in the row, the click just
                                                        // adds this cell. If row 1 has column 3 checked and
                                                        // column 1 is clicked, the whole row is cleared
                                                        // first and then column 1 is set, so the row keeps a
                                                        // single check.
                                                        if (checkedStateOfThisRow.isEmpty()) {
                                                            //Directly select this cell
                                                            val cellState = cellsState.first {
                                                                it.column == columnIndex + 1 && ((it.row) == rowIndex)
                                                            }
                                                            cellState.checked = true
                                                        } else {
                                                            //Need to deselect all cells of this row
                                                            //Update the cells state
                                                            cellsState.filter { it.row == rowIndex }
                                                                .forEach {
                                                                    it.checked = false
                                                                }
                                                            //Select only required index
                                                            val cellState = cellsState.first {
                                                                it.column == columnIndex + 1 && ((it.row) == rowIndex)
                                                            }
                                                            cellState.checked = true
                                                        }
                                                    }
                                                    binding.epoxyRecyclerView.requestModelBuild()
                                                    listener?.invoke(cellsState)
                                                    resultListener?.invoke(convertCellsStateToCellsStateResult(cellsState))
                                                }
                                            }
                                    )
                                }
                            }
                        }
                        // Each grid row becomes its own horizontal model with id rowIndex.
                        // numViewsToShowOnScreen is columns plus one (4 for 3 columns), counting
                        // the title cell, and the last padding value puts 1dp between items.
                        horizontalGridSpan1Models.add(
                            HorizontalGridSpan1Model_()
                                .id(rowIndex)
                                .models(models)
                                .numViewsToShowOnScreen((columns!!.size + 1).toFloat())
                                .padding(Carousel.Padding(0, 0, 0, 0, dpToPx(1f)))
                        )
                    }
                    // A single vertical model stacks the header row and every data row in order.
                    VerticalLinearModel_()
                        .id("allRows")
                        .models(horizontalGridSpan1Models)
                        .padding(Carousel.Padding(0, 0, 0, 0, dpToPx(1f)))
                        .addTo(controller)
                }
            }
        })
    }

    /**
     * Calling this again drops any earlier selection and starts with every cell unchecked. No
     * listener is called here.
     */
    fun loadView(rows: List<String>, columns: List<String>, selectionMode: Int) {
        this.rows = rows
        this.columns = columns
        this.selectionMode = selectionMode
        cellsState.clear()
        rows.forEachIndexed { rowIndex, _ ->
            columns.forEachIndexed { columnIndex, _ ->
                cellsState.add(CellState(rowIndex + 1, columnIndex + 1, false))
            }
        }
        binding.epoxyRecyclerView.requestModelBuild()
    }

    fun setCellsState(cellsState: List<CellState>) {
        // This needs loadView to have run first. With 2 rows and 3 columns, exactly 6 states are
        // expected, or the else branch throws.
        val numberOfCells = rows!!.size * columns!!.size
        if (cellsState.size == numberOfCells) {
            // Validate before setting
            if (selectionMode == SINGLE_SELECTION_MODE) {
                // Row numbers in the given states are 1-based, so rowIndex 0 is checked against
                // row 1.
                rows?.forEachIndexed { rowIndex, _ ->
                    val checkedColumnsInThisRow = cellsState.filter {
                        (it.row == rowIndex + 1) && it.checked
                    }.count()
                    if (checkedColumnsInThisRow > 1) {
                        throw IllegalStateException("Selection mode is set to SINGLE_SELECTION_MODE but, you have gave more than 1 checked state in row no.${rowIndex + 1}")
                    }
                }
            }

            // Together with the size check, finding each of the n pairs exactly once means no
            // entry can lie outside the grid.
            rows?.forEachIndexed { rowIndex, rowName ->
                columns?.forEachIndexed { columnIndex, columnName ->
                    val count = cellsState.filter {
                        it.row == rowIndex + 1 && it.column == columnIndex + 1
                    }.count()
                    // A repeated pair is rejected even if both copies have the same checked value.
                    if (count > 1) {
                        throw IllegalStateException("You have provided state for row:${rowIndex + 1} column:${columnIndex + 1} ${count} times")
                    }
                    val state = cellsState.firstOrNull {
                        it.row == rowIndex + 1 && it.column == columnIndex + 1
                    }
                    // A missing pair is reported with NullPointerException rather than
                    // IllegalStateException.
                    if (state == null) {
                        throw NullPointerException("No state provided for row:${rowIndex + 1} column:${columnIndex + 1}")
                    }
                }
            }
            //Validated. Set the state
            this.cellsState.clear()
            this.cellsState.addAll(cellsState)
            binding.epoxyRecyclerView.requestModelBuild()
            // Here the listeners get the list that was passed in, not the view's own list.
            listener?.invoke(cellsState)
            resultListener?.invoke(convertCellsStateToCellsStateResult(cellsState))
        } else {
            throw IllegalStateException("You have provided state for ${cellsState.size} cells only but, there are total of $numberOfCells cells. Please provide state for all $numberOfCells cells")
        }
    }

    fun clearAllSelection() {
        // Works the same in both modes and keeps every entry, so the grid size and the row and
        // column numbers stay unchanged.
        cellsState.forEach {
            it.checked = false
        }
        binding.epoxyRecyclerView.requestModelBuild()
        listener?.invoke(cellsState)
        resultListener?.invoke(convertCellsStateToCellsStateResult(cellsState))
    }

    /**
     * There is only one listener; setting a new one replaces the old one.
     */
    fun setOnCellStateChangedListener(listener: (List<CellState>) -> Unit) {
        this.listener = listener
    }

    fun setOnResultListener(resultListener: (List<CellStateResult>) -> Unit) {
        this.resultListener = resultListener
    }

    /**
     * Uses the system display density. At a density of 2.75, 1dp gives 2.75, which toInt truncates
     * to 2 px.
     */
    private fun dpToPx(dp: Float): Int =
        (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * row and column are 1-based, with row 1 being the first data row, not the header.
     */
    data class CellState(
        var row: Int,
        var column: Int,
        var checked: Boolean = false,
    )

    /**
     * Turns each 1-based index into its title, so row 2 becomes rows[1], and keeps the input
     * order. It needs rows and columns to be set and throws on an index outside them.
     */
    private fun convertCellsStateToCellsStateResult(cellsState: List<CellState>): List<CellStateResult> {
        val temp = mutableListOf<CellStateResult>()
        cellsState.forEach {
            temp.add(
                CellStateResult(
                    rowTitle = rows!![it.row - 1],
                    columnTitle = columns!![it.column - 1],
                    checked = it.checked
                )
            )
        }
        return temp
    }

    /**
     * The same cell as CellState, named by its row and column titles instead of its numbers.
     */
    data class CellStateResult(
        var rowTitle: String,
        var columnTitle: String,
        var checked: Boolean = false,
    )

    /**
     * Callers pass these values to loadView; the click handlers compare only against
     * MULTI_SELECTION_MODE.
     */
    companion object {
        const val SINGLE_SELECTION_MODE = 100
        const val MULTI_SELECTION_MODE = 101
    }
}
