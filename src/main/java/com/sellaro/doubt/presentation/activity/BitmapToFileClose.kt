/*
 * Closes the held FileOutputStream as a suspend step; later writes then fail.
 */
package com.sellaro.doubt.presentation.activity

import java.io.FileOutputStream

class BitmapToFileClose(
    private val fos: FileOutputStream
) {
    suspend operator fun invoke() {
        fos.close()
    }
}
