/*
 * Creates the held file if absent; returns false when it already exists.
 */
package com.sellaro.doubt.presentation.activity

import java.io.File

class BitmapToFileCreateFile(
    private val file: File
) {
    suspend operator fun invoke(): Boolean {
        return file.createNewFile()
    }
}
