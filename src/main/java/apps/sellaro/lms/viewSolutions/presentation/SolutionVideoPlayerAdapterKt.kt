/*
 * Defines two integer view-type constants, 0 for header rows and 1 for item rows.
 */
@file:JvmName("SolutionVideoPlayerAdapterKt")

package apps.sellaro.lms.viewSolutions.presentation

const val TYPE_HEADER = 0
const val TYPE_ITEM = 1
