/*
 * Same shape as AssessmentsItem: a grade, empty by default, plus one Banners value.
 */
package com.sellaro.learn

data class DashboardItem(
	val grade: String = "",
	val banners: Banners
)
