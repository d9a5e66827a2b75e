/*
 * Renders the student's file section for one homework: a header with an optional Edit toggle, a
 * file picker, an upload button and a link to teacher remarks. Which parts appear depends on the
 * status string (PENDING, OVERDUE, COMPLETED), the editable flag and a remembered edit flag that
 * the Edit button sets and an upload click with files clears. Picked Uris flow from FileUpLoad
 * into addSelectUri, which reads each file's size and MIME type through the ContentResolver and
 * builds an AssignmentUploadedFile for it. The upload button sends the picked files to
 * AssignmentsViewModel as an UploadAssignment event and reports progress as toasts.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.widget.Toast
import android.webkit.MimeTypeMap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.domain.model.AssignmentUploadedFile
import apps.sellaro.lms.assignments.offline.domain.model.Homeworks
import apps.sellaro.lms.ui.screens.BottomSheetScreen
import apps.sellaro.lms.ui.theme.appFontFamily
import java.io.File

// The FileUploadView composable lays out the uploaded-files section of an assignment,
// with its file picker, edit toggle and teacher remarks.
// FileUpLoad and FeatureThatRequiresFilePermission are declared elsewhere in this file.
@Composable
fun FileUploadView(
    index: Int,
    assignment: Homeworks,
    assignmentId: Int,
    status: String,
    remark: String?,
    editable: Boolean,
    openSheet: (BottomSheetScreen) -> Unit,
    assignmentsViewModel: AssignmentsViewModel,
    navController: NavHostController
) {

    // Survives recomposition, so the picker and upload button stay open for a COMPLETED assignment
    // after Edit is tapped. It starts false, so a COMPLETED assignment opens read-only.
    val fileUploadEditVisible = remember {
        mutableStateOf(false)
    }
    // Holds one entry per picked Uri, appended by addSelectUri and listed below the header; the
    // upload button sends this list.
    val fileNames = remember { mutableStateListOf<AssignmentUploadedFile>() }
    val context = LocalContext.current

    // Called by FileUpLoad with the set of picked Uris. Each Uri is turned into a temporary
    // AssignmentUploadedFile that keeps the Uri so the file can be read again later.
    val addSelectUri = { uris: Set<Uri> ->
        uris.forEach {
            if (it != null) {

                // The provider's metadata row supplies the display size. The cursor is null if the
                // provider returns nothing, and then the size shows as 0.
                val cursor =
                    context.contentResolver.query(it, null, null, null, null)


                val nameIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
                // If the ContentResolver reports no MIME type or MimeTypeMap has no extension for
                // it, the Uri is skipped and the loop goes on to the next one.
                val extensionType =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(
                        context.contentResolver.getType(
                            it
                        )
                    ) ?: run { cursor?.close(); return@forEach }
                // The cursor must be on its first row before getLong can read the SIZE column.
                cursor?.moveToFirst()
                // For content Uris the extension can only come from the provider's MIME type.
                // Other Uris, such as file paths, take it from the path's suffix instead.
                val extension = if (it.scheme == ContentResolver.SCHEME_CONTENT) {
                    MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.contentResolver.getType(it))!!
                } else {
                    MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(
                            File(it.path)
                        )
                            .toString()
                    )!!
                }

                // Size in kilobytes
                val fileSize =
                    (cursor?.getLong(sizeIndex!!))?.div(1024)
                cursor?.close()
                // The byte count from SIZE is whole-number divided by 1024, so 2560 bytes gives 2
                // and anything under 1024 bytes gives 0.
                val documentNameType = "homework"
                val bashCoachingSessionId = ""

                // The stored name is built from the subject and the fixed type, not the picked
                // file's own name. For subjectName "Math" and extension "pdf" it becomes
                // "Math_homework.pdf". It has no location and is marked on the device and not yet
                // uploaded (assignmentFileDownload, isUpdate), so its row does not fetch it.
                fileNames.add(
                    AssignmentUploadedFile(
                        fileCreatedOn = "",
                        fileName = "${assignment.subjectName}_$documentNameType.$extension",
                        fileSize = fileSize ?: 0L,
                        fileType = extensionType,
                        fileUpdatedOn = "",
                        homeworkID = assignment.homeworkId,
                        assignmentID = assignment.studentAssignmentId,
                        uri = it,
                        assignmentFileDownload = true,
                        isUpdate = true
                    )
                )
            }
        }
    }

    // From top to bottom: the header row, the picker, the upload button, then the remarks link.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Your Files",
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal
            )


            // Edit appears only for a COMPLETED, editable assignment while editing is off. Tapping
            // it turns editing on, which also hides the button itself.
            if (status == "COMPLETED" && editable && !fileUploadEditVisible.value) {
                // Keyed on the state object, so the same click lambda is reused across
                // recompositions.
                TextButton(onClick = remember(key1 = fileUploadEditVisible){
                    {
                        fileUploadEditVisible.value = !fileUploadEditVisible.value
                    }
                }) {
                    Text(
                        text = "Edit",
                        fontSize = 12.sp,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.wrapContentWidth(),
                        fontWeight = FontWeight.Normal,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_outline_edit),
                        contentDescription = "Edit",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }


        }
        Spacer(modifier = Modifier.height(8.dp))

        // One row a picked file; while the picker is open its clear icon drops the file again.
        fileNames.forEach { file ->
            AddFiles(
                removeItem = { fileNames.remove(file) },
                assignmentSubmittedSubmitted = file,
                editClick = status == "PENDING" || status == "OVERDUE" || fileUploadEditVisible.value,
                model = assignmentsViewModel,
                navController = navController
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The picker is always shown for PENDING and OVERDUE work. For other statuses it shows
        // only after Edit is tapped.
        AnimatedVisibility(
            visible = status == "PENDING" || status == "OVERDUE" || fileUploadEditVisible.value,
        ) {
            FileUpLoad(addUri = addSelectUri)
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Same rule as the picker, except that the edit flag counts only when the status is
        // COMPLETED.
        AnimatedVisibility(
            visible = status == "PENDING" || status == "OVERDUE" || (status == "COMPLETED" && fileUploadEditVisible.value),
        ) {

            FeatureThatRequiresFilePermission(
                navigateToSettingsScreen = {
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                },
                content = {

                    val uploadButtonClicked: () -> Unit = remember {
                        {
                            // Nothing is sent when no files are picked; the user just gets a prompt.
                            if (fileNames.isEmpty()) {
                                Toast.makeText(context, "Please Select any files", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, "Uploading files...", Toast.LENGTH_SHORT).show()
                                // Turning editing off before the upload call closes the picker and
                                // button for a COMPLETED assignment and brings the Edit button
                                // back.
                                fileUploadEditVisible.value = false
                                // Sends the student-assignment id with the picked files (an edit
                                // when the work was already submitted); the view model uploads them.
                                assignmentsViewModel.onEvent(
                                    AssignmentsEvent.UploadAssignment(
                                        assignment.studentAssignmentId,
                                        status == "COMPLETED",
                                        fileNames.toList()
                                    )
                                )
                                // The sent files leave the list, which holds only files not yet sent.
                                fileNames.clear()
                            }
                        }
                    }

                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = uploadButtonClicked,
                        shape = RoundedCornerShape(8.dp)
                    ) {
                        Text(
                            text = "UPLOAD",
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.wrapContentWidth(),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            )
        }

        // The remarks link is shown only for COMPLETED work that can no longer be edited.
        if (status == "COMPLETED") {
            if (!editable){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .clickable {
                            // A null remark is passed as an empty string, so the drawer always
                            // gets a non-null value.
                            openSheet(BottomSheetScreen.RemarksDrawer(remark ?: ""))
                        },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "VIEW TEACHER REMARKS",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_sharp_arrow_right),
                        contentDescription = "NEXT"
                    )
                }
            }

        }

    }
}
