/*
 * Pairs a grade string, empty unless given, with one required Banners value.
 */
package com.sellaro.learn

data class AssessmentsItem(
	val grade: String = "",
	val banners: Banners
)
