/*
 * Flushes the held FileOutputStream as a suspend step; the stream stays open.
 */
package com.sellaro.doubt.presentation.activity

import java.io.FileOutputStream

class BitmapToFileFlush(
    private val fos: FileOutputStream
) {
    suspend operator fun invoke() {
        fos.flush()
    }
}
