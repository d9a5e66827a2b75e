/*
 * Picks one of three profile sections for a pager page from a shared MyProfileState. Page 0 always
 * renders. Pages 1 and 2 render nothing until the response data they need is present.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@ExperimentalPagerApi
class MyProfilePagerContent(private val myProfileState: MyProfileState) {
    @Composable
    fun PagerScope.Content(page: Int) {

        // Any index outside 0 to 2 falls through and draws nothing for that page.
        when (page) {
            //Personal Details
            0 -> PersonalDetailsScreen(myProfileState)

            //Parent Details
            1 -> if (myProfileState.userDetailsDto?.metadata != null)
                ParentDetailsScreen(item = myProfileState.userDetailsDto.metadata!!)

            //Academic Details
            2 -> if (myProfileState.userDetailsDto != null) AcademicDetailsScreen(
                myProfileState = myProfileState
            )
        }
    }
}
