/*
 * Reads a JSON file from disk into FlashCardDetailsResponse with Gson, and prints the result when
 * run as a program.
 */
@file:JvmName("FlashCardDetailsResponseKt")

package apps.sellaro.selflearnv21.flashcard.model

import com.google.gson.Gson
import java.io.File

fun main() {
    val response=getFlashCardPojoClass()
    println(response)
}

fun getFlashCardPojoClass(file: String="C:\\Users\\developer\\StudioProjects\\selflearn-2.1\\app\\src\\main\\java\\apps\\infinitylearn\\selflearnv21\\flashcard\\model\\flashCardDetailsJson.json"):FlashCardDetailsResponse
{
    // Reading and parsing failures propagate as exceptions to the caller.
    return Gson().fromJson(File(file).readText(), FlashCardDetailsResponse::class.java)
}
