/*
 * A sealed hierarchy of profile events whose only case asks to fetch user details.
 */
package apps.sellaro.lms.profile.presentation

sealed class MyProfileEvent {

    object GetUserDetails : MyProfileEvent()
}
