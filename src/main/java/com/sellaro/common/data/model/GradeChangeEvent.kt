/*
 * Carries a grade as a nullable, mutable string that callers set after construction.
 */
package com.sellaro.common.data.model

class GradeChangeEvent {
    var grade: String? = ""
}
