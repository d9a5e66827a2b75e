package com.sellaro.doubt.utils.feature_enable

/**
 * Holds the doubtsBuddy list of DoubtsBuddy key pairs.
 */
data class DoubtsBuddyConfig(
    val doubtsBuddy: List<DoubtsBuddy>
)
