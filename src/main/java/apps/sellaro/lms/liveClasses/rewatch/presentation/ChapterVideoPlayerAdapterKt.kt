/*
 * Integer view-type constants that tell header rows (0) from item rows (1).
 */
@file:JvmName("ChapterVideoPlayerAdapterKt")

package apps.sellaro.lms.liveClasses.rewatch.presentation

const val TYPE_HEADER = 0
const val TYPE_ITEM = 1
