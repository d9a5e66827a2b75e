package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Fills the second shimmer placeholder row with ten placeholder items.
 */
internal object ShimmerLoadRowTwo : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // There are always ten placeholders, however many items load later.
        lazyRow.items(10, itemContent = `ComposableSingletons$HomeScreenKt`.`lambda-2`)
    }
}
