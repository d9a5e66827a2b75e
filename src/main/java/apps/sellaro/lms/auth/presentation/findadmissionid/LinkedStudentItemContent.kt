/*
 * Renders one row of the linked-student list as a composable function object that a lazy list
 * calls with an item scope and an index. Each row looks up the student at that index in the
 * state's verifyPhoneResponse list and shows a gender-based avatar, the full name, the admission
 * number and the grade. Tapping a row writes the index into the shared selected state and the
 * admission number into selectedAdmissionNo, then passes that number to the view model. The
 * confirm action reads the same selectedAdmissionNo. Each row compares its own index with
 * selected.value, so one stored value controls every highlight.
 */
package apps.sellaro.lms.auth.presentation.findadmissionid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * All inputs are held as fields, so one instance serves every index. The two MutableState holders
 * belong to the caller and are shared with the list and the confirm action.
 */
internal class LinkedStudentItemContent(
    private val modifier: Modifier,
    private val selected:MutableState<Int>,
    private val response: FindAdmissionState,
    private val viewModel: FindAdmissionIdViewModel,
    private val selectedAdmissionNo : MutableState<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(ignoredItemScope: LazyItemScope, index: Int) {
        // Example: with selected.value = 2, only index 2 gets the tinted background and colored
        // border. Other rows draw a white border on white, which keeps their size equal but makes
        // the border invisible.
        val stratSelected = index == selected.value
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(if (stratSelected) Color(0xFFB5F0DC).copy(alpha = 0.2f) else Color.White)
                .border(
                    1.dp,
                    if (stratSelected) Color(0xFFB5F0DC) else Color.White,
                    RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    // The clickable sets indication to null, so a tap shows no ripple and only the
                    // highlight marks the choice. selectedAdmissionNo must be set before
                    // setAdminID reads it on the next line.
                    selected.value = index
                    // verifyPhoneResponse is asserted non-null. The list builder creates rows from
                    // that same list's size, so index stays in range. A null admission number is
                    // stored as an empty string.
                    selectedAdmissionNo.value = response.verifyPhoneResponse!![index].admissionNumber?.toString() ?: ""
                    viewModel.setAdminID(selectedAdmissionNo.value)
                }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gender is read from the view model's current state, not from the response passed in
            // like the other fields.
            val gender = viewModel.findAdmissionState.value.verifyPhoneResponse?.get(index)?.gender
            Box(
                modifier = Modifier
                    .size(64.dp)
            ) {
                // Any value other than "F" shows the male icon, including null.
                Image(
                    imageVector = ImageVector.vectorResource(id = if(gender == "M"){
                        R.drawable.ic_male
                    }else if(gender == "F"){
                        R.drawable.ic_female
                    }else{
                        R.drawable.ic_male
                    }),
                    contentDescription = "Profile Image"
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // Missing names become empty strings, so a student with only a first name is shown
                // followed by a trailing space.
                Text(
                    text = "${response.verifyPhoneResponse!![index].firstName ?: ""} ${response.verifyPhoneResponse!![index].lastName ?: ""}",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    color = Color(0xFF263643)
                )
                Spacer(modifier = Modifier.height(2.dp))
                // A null admission number prints as the text "null" in this template, but the
                // click handler stores it as "".
                Text(
                    text = "ID: ${response.verifyPhoneResponse!![index].admissionNumber}",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    color = Color(0xFF556575)
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Only a trailing "th" is removed. A grade named "10th" shows "Class 10", while
                // "1st" stays "Class 1st", and a missing grade prints "Class null".
                Text(
                    text = "Class ${response.verifyPhoneResponse!![index].grade?.name?.removeSuffix("th")}",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    color = Color(0xFF556575)
                )
            }

        }
    }
}
