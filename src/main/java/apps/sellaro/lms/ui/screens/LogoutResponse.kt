package apps.sellaro.lms.ui.screens

import com.google.gson.annotations.SerializedName

/**
 * LogoutResponse:
 * success ==> returns true if the request to logout the user has been successs
 * full, else false
 */
data class LogoutResponse(
  @field:SerializedName("Sucess")
  val success: Boolean
)
