package com.pelrorex.common.base

/**
 * Input checks of the login screens.
 */
object ValidatorUtils {
    private const val INDIA_CODE = "91"

    /**
     * An Indian number (country code 91) has 10 digits and starts with 6 to 9; any other country's
     * number has 4 to 15 digits. Only digits count as valid.
     */
    fun validatePhoneNumber(countryCode: String?, phone: String?): Boolean {
        val number = phone?.trim() ?: return false
        if (number.isEmpty() || !number.all { it.isDigit() }) return false
        return if (countryCode?.removePrefix("+") == INDIA_CODE) {
            number.length == 10 && number[0] in '6'..'9'
        } else {
            number.length in 4..15
        }
    }

    /** The OTP is 4 digits. */
    fun validatePin(pin: String?): Boolean = pin != null && pin.length == 4 && pin.all { it.isDigit() }

    /** A password has at least 8 characters with a letter and a digit. */
    fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= 8 &&
            password.any { it.isLetter() } && password.any { it.isDigit() }
}
