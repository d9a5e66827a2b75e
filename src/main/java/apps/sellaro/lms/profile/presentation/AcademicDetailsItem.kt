/*
 * Renders the academic section of the profile screen as a fixed run of read-only rows inside one
 * lazy list item, each paired with an icon. Values are read from the user metadata in the held
 * profile state when Content composes. If the user details, their metadata or a single field is
 * null, that row shows an empty string instead of failing.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import apps.sellaro.lms.R

/**
 * The state is passed in once at construction, so rows show whatever that instance holds when
 * Content is composed.
 */
class AcademicDetailsItem(private val myProfileState: MyProfileState) {
    @Composable
    fun LazyItemScope.Content(){

        MyProfileTextField("Admission ID",myProfileState.userDetailsDto?.metadata?.studentId?:"",R.drawable.ic_my_profile)
        MyProfileTextField("Class",myProfileState.userDetailsDto?.metadata?.classDisplayName?:"",R.drawable.ic_study_class)
        MyProfileTextField("Exam Program",myProfileState.userDetailsDto?.metadata?.examProgramName?:"",R.drawable.ic_class_group)
        MyProfileTextField("Orientation/Program",myProfileState.userDetailsDto?.metadata?.programName?:"",R.drawable.ic_class_group)
        MyProfileTextField("Batch",myProfileState.userDetailsDto?.metadata?.courseBatchDisplayName?:"",R.drawable.ic_class_section)
        MyProfileTextField("Section",myProfileState.userDetailsDto?.metadata?.section?:"",R.drawable.ic_class_section)
        MyProfileTextField("Branch/Campus",myProfileState.userDetailsDto?.metadata?.campus?:"",R.drawable.ic_campsus)
        MyProfileTextField("City",myProfileState.userDetailsDto?.metadata?.cityName?:"",R.drawable.ic_location)
        // This row always gets an empty value because it has no source field.
        MyProfileTextField("Previous School Details","",R.drawable.ic_prev_school)
    }
}
