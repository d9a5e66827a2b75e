package com.sellaro.doubt.utils

import java.util.Locale

object StringFormatter {

    fun capitalizeWord(str: String): String {
        return str.split("\\s").joinToString(""){
        // Each piece gets a trailing space that trim() removes at the end; an empty input or piece
        // makes substring(0,1) throw.
        it.substring(0,1).uppercase(Locale.getDefault())+it.substring(1)+ " " }.trim { it <= ' ' }
    }
}
