/*
 * Fixed color constants for the app. The first four and Red500 feed the Material palettes in
 * Theme.kt; the rest belong to neither palette and must be read directly by UI code.
 */
package apps.sellaro.lms.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val Red500 = Color(0xFFD60000)

val DarkGrey600 = Color(0xFF1E2A36)
val DarkGrey300 = Color(0xFF707A85)

/**
 * The 0x66 alpha byte is 102 of 255, about 40% opacity.
 */
val LightGreyForSubmit = Color(0x669EA1A5)

val Tea = Color(0xFF556575)

val OtpBg=Color(0xFFFAFAFA)

val OtpTextBorder=Color(0xFF94A1B0)

val VerifyLoginButton= Color(0XFF99A1A8)

val ResendOtp= Color(0XFFA1D5FD)

val LoginWithOtp=Color(0XFF03A9F4)

val FilterBtn=Color(0XFFF4F3F3)

val AdmissionSubmitBtn=Color(0xFFF16667)
val AdmissionFeildBG=Color(0XFFF3F4F6)

val AssignmentFeildBG=Color(0XFF5BB2F8).copy(alpha = 0.3f)

val MathsAssignmentBorderColor=Color(0XFF6BBAFA)
/**
 * Same base color as AssignmentFeildBG, but the copy sets alpha to 0.5 instead of 0.3.
 */
val MathsAssignmentBGColor=Color(0XFF5BB2F8).copy(alpha = 0.5f)

val BotanyAssignmentBorderColor=Color(0XFF48BC94)
val BotanyAssignmentBGColor=Color(0XFF48BC94).copy(alpha = 0.5f)

val AssignmentUpload=Color(0XFF697683)

val AssignmentDottedLines=Color(0xFF969696)

val AssignmentSubHeading=Color(0xFF787F86)

val AssignmentUploadHeading=Color(0xFF7B7B7B)



/**
 * Alpha runs 0.9, 0.2, 0.9, so a gradient built from this list is faint in the middle and matches
 * at both ends.
 */
val ShimmerColorShades = listOf(

    Color.LightGray.copy(0.9f),

    Color.LightGray.copy(0.2f),

    Color.LightGray.copy(0.9f)

)

@get:JvmName("get_darkGrey600")
val darkGrey600 = DarkGrey600
@get:JvmName("get_tea")
val tea = Tea
@get:JvmName("get_otpBg")
val otpBg = OtpBg
@get:JvmName("get_loginWithOtp")
val loginWithOtp = LoginWithOtp
@get:JvmName("get_filterBtn")
val filterBtn = FilterBtn
@get:JvmName("get_admissionFeildBG")
val admissionFeildBG = AdmissionFeildBG
@get:JvmName("get_shimmerColorShades")
val shimmerColorShades = ShimmerColorShades
@get:JvmName("get_verifyLoginButton")
val verifyLoginButton = VerifyLoginButton
val DarkBlueBrownWhite1 = Color(0xFF2B2F3A)
