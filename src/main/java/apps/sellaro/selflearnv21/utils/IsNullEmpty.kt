@file:JvmName("IsNullEmpty")

package apps.sellaro.selflearnv21.utils

/** True for null and for "". */
fun isNullEmpty(value: String?): Boolean = value.isNullOrEmpty()

@JvmName("isNullEmptyOf")
fun String?.isNullEmpty(): Boolean = isNullEmpty(this)
