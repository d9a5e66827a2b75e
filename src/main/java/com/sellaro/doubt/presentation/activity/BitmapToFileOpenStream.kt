/*
 * Opens a FileOutputStream on the held file, truncating any existing content rather than
 * appending.
 */
package com.sellaro.doubt.presentation.activity

import java.io.File
import java.io.FileOutputStream

class BitmapToFileOpenStream(
    private val file: File
) {
    suspend operator fun invoke(): FileOutputStream {
        return FileOutputStream(file)
    }
}
