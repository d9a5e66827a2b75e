/*
 * Pairs a grade, empty unless given, with the Banners value it belongs to.
 */
package com.sellaro.learn

data class LiveclassItem(
	val grade: String = "",
	val banners: Banners
)
