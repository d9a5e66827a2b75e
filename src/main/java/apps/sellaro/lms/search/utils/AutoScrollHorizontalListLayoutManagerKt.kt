/*
 * Defines a file-level default scroll speed, exposed to Java through the named class.
 */
@file:JvmName("AutoScrollHorizontalListLayoutManagerKt")

package apps.sellaro.lms.search.utils

const val DEFAULT_SCROLL_SPEED = 2000F
