/*
 * Groups three item lists, each nullable, so any section may be absent.
 */
package com.sellaro.learn

data class FirebaseParse(
		val assessments: List<AssessmentsItem>?,
		val liveclass: List<LiveclassItem>?,
		val dashboard: List<DashboardItem>?
)
