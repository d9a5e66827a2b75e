/*
 * Builds the lazy-list content for the notices screen by walking the date-keyed map in its
 * iteration order. Each date gets a sticky header followed by one NoticesList row per notice, and
 * every row shares the same view model.
 */
package apps.sellaro.lms.notices.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import apps.sellaro.lms.notices.model.Data
import apps.sellaro.lms.notices.representation.NoticesViewModel

/**
 * Opt-in is required because stickyHeader is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun noticesLazyColumnContent(
    groupedByDate: Map<String, List<Data>>,
    noticesViewModel: NoticesViewModel
): LazyListScope.() -> Unit =
    {
        groupedByDate.forEach { (_date, _data) ->
            stickyHeader {
                StickyDateHeader(_date)
            }
            itemsIndexed(_data) { _, item ->
                NoticesList(
                    response = item,
                    noticesViewModel = noticesViewModel
                )
            }
        }
    }
