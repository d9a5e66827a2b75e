/*
 * Feedback categories, each paired with a fixed numeric id from 1 to 5.
 */
package com.sellaro.doubt.utils

enum class Feedback(val id: Int) {
    ISSUES(1),
    FEATURES(2),
    POSITIVE(3),
    NEGATIVE(4),
    OTHERS(5)
}
