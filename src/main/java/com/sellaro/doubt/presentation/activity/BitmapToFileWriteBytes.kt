/*
 * Writes the whole held byte array in one call, without flushing or closing.
 */
package com.sellaro.doubt.presentation.activity

import java.io.FileOutputStream

class BitmapToFileWriteBytes(
    private val fos: FileOutputStream,
    private val bitmapData: ByteArray
) {
    suspend operator fun invoke() {
        fos.write(bitmapData)
    }
}
