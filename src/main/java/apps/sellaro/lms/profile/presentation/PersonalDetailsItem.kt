/*
 * Lists the user's personal fields from MyProfileState inside a lazy list item. A null at any step
 * of the metadata chain yields an empty field. The first three fields always render. The last
 * three are left out while isUserDetailsLoading is true and appear once it turns false.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.R

class PersonalDetailsItem(private val myProfileState: MyProfileState) {

    @Composable
    fun LazyItemScope.Content() {
        MyProfileTextField(
            "First Name",
            myProfileState.userDetailsDto?.metadata?.name ?: "",
            R.drawable.ic_my_profile
        )
        MyProfileTextField(
            "Last Name",
            myProfileState.userDetailsDto?.metadata?.surname ?: "",
            R.drawable.ic_my_profile
        )
        // The number is converted from a non-string value. With no response, no metadata or a null
        // number, the field is empty.
        MyProfileTextField(
            "Primary Mobile Number",
            myProfileState.userDetailsDto?.metadata?.mobileNo?.toString() ?: "",
            R.drawable.ic_mobile_number
        )
        if (!myProfileState.isUserDetailsLoading) MyProfileTextField(
            "Email ID",
            "",
            R.drawable.ic_email_adress
        )
        if (!myProfileState.isUserDetailsLoading) MyProfileTextField(
            "Address",
            myProfileState.userDetailsDto?.metadata?.prAddress ?: "",
            R.drawable.ic_location
        )
        if (!myProfileState.isUserDetailsLoading) MyProfileTextField(
            "State",
            myProfileState.userDetailsDto?.metadata?.stateName ?: "",
            R.drawable.ic_state
        )
    }
}
