/*
 * Holds five URL and module strings; none has a default, so callers must supply each.
 */
package com.sellaro.learn

data class Banners(

	val mob_url: String,
	val module: String,
	val redirectUrl: String,
	val tab_url: String,
	val web_url: String
)
