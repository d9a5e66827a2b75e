package com.pelrorex.common.utils

import java.util.Locale

object TimeUtils {

    /**
     * Seconds as m:ss, for example 29 as "0:29" and 75 as "1:15".
     */
    fun convertSec(seconds: Long): String {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
    }
}
