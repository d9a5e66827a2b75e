/*
 * Adds one lazy-list item per liked video to the scope it is invoked with, reading the list
 * through a shared reference and invoking a LikeVideoCardItem built from that video and the
 * activity.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LikeVideoListBuilder(private val videoList: Ref.ObjectRef<ArrayList<LikevideosResponse>?>, private val context: Activity) :
    Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The reference is read at each invocation, so a null list adds no items.
        videoList.element?.forEachIndexed { _, item ->
            Log.d("item", item.toString())
            // Each entry is logged and gets its own item, so three videos add three items.
            lazyColumn.item {
                with(LikeVideoCardItem(item, context)) { invoke() }
            }
        }

    }
}
