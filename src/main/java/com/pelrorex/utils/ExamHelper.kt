/*
 * Returns the exam id it is given, unchanged.
 */
package com.pelrorex.utils

fun getCmsExamIdForUamExamId(uamExamId: Int): Int {
    return uamExamId
}
