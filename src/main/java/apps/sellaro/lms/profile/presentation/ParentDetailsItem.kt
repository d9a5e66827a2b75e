/*
 * Renders one parent's block inside a lazy list item: a heading row, then labelled profile fields
 * read from a ProfileMetaData. Missing values are passed as empty strings rather than skipped, so
 * the same fields appear whether or not data is present.
 */
package apps.sellaro.lms.profile.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.profile.domain.model.ProfileMetaData
import apps.sellaro.lms.ui.theme.appFontFamily

class ParentDetailsItem(private val item: ProfileMetaData) {
    @Composable
    fun LazyItemScope.Content() {
        // With only one child, SpaceBetween leaves the heading at the row's start, and the 16dp
        // top padding separates this block from what comes before it in the list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Parent 1",
                color = Color(0xFF324452),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }

        // A null fatherName yields an empty field instead of hiding the row.
        MyProfileTextField("Full Name", item.fatherName ?: "", R.drawable.ic_my_profile)
        MyProfileTextField("Relationship", "Father Name", R.drawable.ic_my_profile)
        // mobileNo is not held as a string, so it is converted with toString. A null number gives
        // an empty field.
        MyProfileTextField(
            "Mobile Number",
            item.mobileNo?.toString() ?: "",
            R.drawable.ic_mobile_number
        )
        MyProfileTextField("Email ID", "", R.drawable.ic_email_adress)
    }
}
