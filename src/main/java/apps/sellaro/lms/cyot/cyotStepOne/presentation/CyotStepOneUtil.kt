/*
 * Reads a file at the given path as UTF-8 text and returns it rebuilt line by line. The file stays
 * open only while its bytes are read.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

fun getJsonResponse(
    fileName: String
): String {

    val dataArray =  ArrayList<String>()

    val inputStream: InputStream = FileInputStream(File(fileName))

    val jsonString = inputStream
        .use { it.readBytes() }
        .toString(charset = Charsets.UTF_8)

    val bytesArray = jsonString.toByteArray(Charsets.UTF_8)

    val stream = ByteArrayInputStream(bytesArray)

    // Re-read the content line by line, keeping a newline after every line
    stream.bufferedReader().use {
        it.forEachLine { line -> dataArray.add(line.plus("\n")) }
    }

    var responseString = ""
    // Joining gives every line a trailing "\n", so "a\r\nb" becomes "a\nb\n", and an empty file
    // returns "".
    dataArray.forEach { responseString += it }

    return responseString
}
