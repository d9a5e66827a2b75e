/*
 * Prints two nulls, then checks "0" with isNullOrEmpty.
 */
@file:JvmName("SavePracticeQuestionKt")

package apps.sellaro.selflearnv21.practiceInRevise.model

fun main() {
    var num : Int ? = null
    var str  : String ? = null
    val zeroText : String?="0"
    println(num)
    println(str)
    // "0" is non-null and non-empty, so this prints false.
    println(zeroText.isNullOrEmpty())
}
