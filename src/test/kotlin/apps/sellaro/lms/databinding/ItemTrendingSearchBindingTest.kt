/*
 * Inflates the trending-search item layout under Robolectric and builds
 * ItemTrendingSearchBindingImpl on it directly, checking that each bound view is the inflated one
 * and that the first binding pass runs.
 */
package apps.sellaro.lms.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemTrendingSearchBindingTest {
    @Test
    fun trendingSearchLayoutBindsThroughItsCommittedImpl() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.item_trending_search, FrameLayout(context), false)
        // A null component is passed; the inflated root itself is expected to be llTrendingItem,
        // so the layout's root view is that item.
        val binding = ItemTrendingSearchBindingImpl(null, root)
        assertSame(root, binding.llTrendingItem)
        assertSame(root.findViewById(R.id.tvTitle), binding.tvTitle)
        assertSame(root.findViewById(R.id.tvTitleWebView), binding.tvTitleWebView)
        assertNull(root.tag)
        // A new binding starts with pending bindings, and executing them must clear the flag, so
        // the first bind has to finish without throwing.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
