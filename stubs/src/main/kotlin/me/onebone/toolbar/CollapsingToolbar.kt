// Stand-in for the toolbar-compose library (not served here): a toolbar above a body that collapses
// and expands as the body scrolls (by the chosen ScrollStrategy). The toolbar is as tall as its
// tallest child when expanded and as its tallest pinned child when collapsed; a child with road()
// moves between two alignments as it collapses.
package me.onebone.toolbar

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.roundToInt

@Stable
class CollapsingToolbarState {
    internal var height by mutableIntStateOf(Int.MAX_VALUE)
    internal var minHeight = 0
    internal var maxHeight = 0
    private val mutex = MutatorMutex()

    /** 1 when fully expanded, 0 when fully collapsed. */
    val progress: Float
        get() {
            val h = height.coerceIn(minHeight, maxHeight)
            return if (maxHeight == minHeight) 1f else (h - minHeight).toFloat() / (maxHeight - minHeight)
        }

    /** Grows (delta > 0) or shrinks the toolbar within its bounds; returns the part used. */
    internal fun feed(delta: Float): Float {
        val old = height.coerceIn(minHeight, maxHeight)
        val new = (old + delta).roundToInt().coerceIn(minHeight, maxHeight)
        height = new
        return (new - old).toFloat()
    }

    /** Animates the toolbar to its full height over duration milliseconds. */
    suspend fun expand(duration: Int = 200) {
        mutex.mutate(MutatePriority.UserInput) {
            val from = height.coerceIn(minHeight, maxHeight)
            animate(from.toFloat(), maxHeight.toFloat(), animationSpec = tween(duration)) { value, _ ->
                height = value.roundToInt()
            }
        }
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState) {
    /** How far the collapsed toolbar is moved up out of view (EnterAlways strategies). */
    internal var offsetY by mutableIntStateOf(0)
}

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

enum class ScrollStrategy {
    EnterAlways,
    EnterAlwaysCollapsed,
    ExitUntilCollapsed;

    /**
     * These connections override only onPreScroll and onPostScroll, so a fling moves the toolbar
     * only through the scroll deltas the fling produces; the library's connections also fling the
     * toolbar itself in their fling callbacks.
     */
    internal fun connection(state: CollapsingToolbarScaffoldState, enabled: () -> Boolean) = object : NestedScrollConnection {
        val toolbar = state.toolbarState

        /** Moves the collapsed toolbar out of (delta < 0) or into view; returns the part used. */
        fun slide(delta: Float): Float {
            val old = state.offsetY
            val new = (old - delta).roundToInt().coerceIn(0, toolbar.minHeight)
            state.offsetY = new
            return (old - new).toFloat()
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!enabled()) return Offset.Zero
            val dy = available.y
            val used = when (this@ScrollStrategy) {
                ExitUntilCollapsed -> if (dy < 0) toolbar.feed(dy) else 0f
                EnterAlways -> if (dy < 0) {
                    val fed = toolbar.feed(dy)
                    fed + slide(dy - fed)
                } else {
                    val slid = slide(dy)
                    slid + toolbar.feed(dy - slid)
                }
                EnterAlwaysCollapsed -> if (dy < 0) {
                    val fed = toolbar.feed(dy)
                    fed + slide(dy - fed)
                } else slide(dy)
            }
            return Offset(0f, used)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!enabled() || available.y <= 0) return Offset.Zero
            val used = when (this@ScrollStrategy) {
                EnterAlways -> 0f
                ExitUntilCollapsed, EnterAlwaysCollapsed -> toolbar.feed(available.y)
            }
            return Offset(0f, used)
        }
    }
}

/** The scope of the toolbar's children. */
interface CollapsingToolbarScope {
    /** Keeps the child where it is while the toolbar collapses; the collapsed toolbar keeps its height. */
    fun Modifier.pin(): Modifier

    /** Moves the child from whenExpanded to whenCollapsed as the toolbar collapses. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier
}

private sealed class ToolbarChildData : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@ToolbarChildData

    object Pin : ToolbarChildData()

    class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ToolbarChildData()
}

private object CollapsingToolbarScopeInstance : CollapsingToolbarScope {
    override fun Modifier.pin(): Modifier = this.then(ToolbarChildData.Pin)

    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        this.then(ToolbarChildData.Road(whenCollapsed, whenExpanded))
}

@Composable
private fun CollapsingToolbar(
    modifier: Modifier,
    state: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit
) {
    Layout(content = { CollapsingToolbarScopeInstance.content() }, modifier = modifier.clipToBounds()) { measurables, constraints ->
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        val data = measurables.map { it.parentData as? ToolbarChildData }
        state.maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        state.minHeight = placeables.filterIndexed { i, _ -> data[i] is ToolbarChildData.Pin }.maxOfOrNull { it.height } ?: 0
        val height = state.height.coerceIn(state.minHeight, state.maxHeight)
        val width = max(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0).coerceAtMost(constraints.maxWidth)
        val progress = state.progress
        layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                val road = data[i] as? ToolbarChildData.Road
                if (road != null) {
                    val space = IntSize(width, height)
                    val size = IntSize(placeable.width, placeable.height)
                    val collapsed = road.whenCollapsed.align(size, space, layoutDirection)
                    val expanded = road.whenExpanded.align(size, space, layoutDirection)
                    placeable.place(
                        IntOffset(
                            (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                            (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt()
                        )
                    )
                } else {
                    placeable.place(0, 0)
                }
            }
        }
    }
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable () -> Unit
) {
    val enabledNow by androidx.compose.runtime.rememberUpdatedState(enabled)
    val connection = remember(scrollStrategy, state) { scrollStrategy.connection(state) { enabledNow } }
    Layout(
        content = {
            CollapsingToolbar(toolbarModifier, state.toolbarState, toolbar)
            body()
        },
        modifier = modifier.nestedScroll(connection)
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val top = toolbarPlaceable.height - state.offsetY
        val bodyHeight = if (constraints.hasBoundedHeight) max(0, constraints.maxHeight - top) else constraints.maxHeight
        val bodyPlaceables = measurables.drop(1).map { it.measure(loose.copy(maxHeight = bodyHeight)) }
        val width = max(toolbarPlaceable.width, bodyPlaceables.maxOfOrNull { it.width } ?: 0)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else top + (bodyPlaceables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            bodyPlaceables.forEach { it.place(0, top) }
            toolbarPlaceable.place(0, -state.offsetY)
        }
    }
}
