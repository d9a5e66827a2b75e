package com.sellaro.doubt.utils

import java.util.Locale

object StringFormatter {

    fun capitalizeWord(str: String): String {
        return str.split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(""){
        // Each piece gets a trailing space that trim() removes at the end; empty pieces (around
        // leading or trailing whitespace) are skipped, so a blank input gives "".
        it.substring(0,1).uppercase(Locale.getDefault())+it.substring(1)+ " " }.trim { it <= ' ' }
    }
}
