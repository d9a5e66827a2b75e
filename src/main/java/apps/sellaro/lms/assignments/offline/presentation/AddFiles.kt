/*
 * Shows one attached assignment file as a row with its name, size and an action control, and ties
 * that control to a WorkManager job. In view mode, tapping the control either opens a downloaded
 * copy in an external viewer through a FileProvider URI or enqueues the request from
 * model.workUploadFile for the file's URL. The enqueued request's id goes into uuidState, which
 * swaps the observed WorkInfo LiveData so the worker's "Progress" value fills the ring and its
 * "file_path" output becomes the path to open. In edit mode the control becomes a clear icon that
 * hands removal to the caller.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.assignments.offline.domain.model.AssignmentUploadedFile
import apps.sellaro.lms.ui.theme.appFontFamily
import com.sellaro.common.utils.showToast
import androidx.work.WorkInfo
import java.io.File
import java.util.UUID

@Composable
fun AddFiles(
    removeItem: () -> Unit,
    assignmentSubmittedSubmitted: AssignmentUploadedFile,
    editClick: Boolean,
    model: AssignmentsViewModel = hiltViewModel(),
    navController: NavHostController
) {
    // The context is kept for building FileProvider URIs, starting the viewer activity and showing
    // toasts.
    val context = LocalContext.current
    // The latest "Progress" value from the worker, from 0 to 1, survives recomposition so the ring
    // keeps its level.
    var progressState by remember {
        mutableStateOf(value = 0F)
    }
    // The raw value is eased by the standard progress animation, so a jump from 0.2 to 0.6 sweeps
    // the ring instead of snapping.
    val animatedProgress = animateFloatAsState(
        targetValue = progressState,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    ).value
    // The id of the work being watched starts as UUID(1, 1) and changes only when a click enqueues
    // a request.
    var uuidState by remember {
        mutableStateOf(UUID(1L, 1L))
    }
    // The WorkInfo lookup is keyed by uuidState, so a new id makes the composable observe the new
    // job's progress and output.
    val workInfos = model.workManager.getWorkInfoByIdLiveData(
        uuidState
    ).observeAsState()
    // The tinted rounded background is clipped to the same 8 dp corners so the content never
    // paints past them.
    Row(
        modifier = Modifier
            .background(
                Color(0xFFC5E0F5).copy(alpha = 0.3f),
                RoundedCornerShape(size = 8.dp)
            )
            .clip(RoundedCornerShape(size = 8.dp))
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_homework_file),
            contentDescription = "Attach file",
            modifier = Modifier
                .padding(
                    start = 8.dp
                )
        )
        // The weight of 1 lets the name and size column take the width the two icons leave free.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f)
        ) {
            // Prefer the stored file name, falling back to the last segment of the file location
            Text(
                text = assignmentSubmittedSubmitted.fileName
                    ?: assignmentSubmittedSubmitted.fileLocation?.split("/")?.last() ?: "",
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
            // fileSize is shown as stored, with a "KB" suffix and no unit conversion here.
            Text(
                text = "${assignmentSubmittedSubmitted.fileSize} KB",
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
        // editClick picks which control is visible, and both sides animate as the mode changes.
        AnimatedVisibility(visible = !editClick) {
            // Both reads are null until a WorkInfo exists for the current uuidState.
            val progress = workInfos.value?.progress
            val outputData = workInfos.value?.outputData
            var downloadedFilePath = ""
            progress?.let {
                // A missing "Progress" key reads as 0, so the ring starts empty until the worker
                // reports a value.
                progressState = if (workInfos.value?.state == WorkInfo.State.SUCCEEDED) 1f else it.getFloat("Progress", 0f)
                if (progressState == 1f) {
                    // The flag lives on the item object, not in Compose state. It shows on screen
                    // because the progress update that sets it also recomposes this row.
                    assignmentSubmittedSubmitted.assignmentFileDownload = true
                }
            }

            // Only "file_path" feeds later steps; a missing key leaves the path empty, so the
            // first click branch cannot fire.
            outputData?.let {
                if (it.getString("worker_error") != null) {
                    LaunchedEffect(uuidState) { showToast(context, "Couldn't download file") }
                }
                downloadedFilePath = workInfos.value?.outputData!!.getString("file_path") ?: ""
            }
            Box {
                // The ring and the icon share one Box and are both centred, so the 18 dp icon sits
                // inside the 24 dp ring.
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(24.dp)
                        .height(24.dp),
                    progress = animatedProgress,
                    color = Color.Black,
                    strokeWidth = 2.dp,
                )

                // Icon priority is downloaded first, then pending update, then download. A
                // finished item therefore shows the done mark even if isUpdate is also set.
                Icon(
                    painter = when {
                        assignmentSubmittedSubmitted.assignmentFileDownload -> painterResource(
                            id = R.drawable.ic_round_file_download_done
                        )

                        assignmentSubmittedSubmitted.isUpdate -> painterResource(
                            id = R.drawable.ic_round_clear
                        )

                        else -> painterResource(id = R.drawable.ic_il_download)
                    },
                    contentDescription = "File Download ",
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.Center)
                        .clickable(true, onClick = {
                            when {
                                // This branch needs both a finished download and a non-blank
                                // worker path. Without a worker path, a downloaded item falls
                                // through to the branch that uses fileLocation.
                                assignmentSubmittedSubmitted.assignmentFileDownload && downloadedFilePath.isNotEmpty().and(downloadedFilePath.isNotBlank()) -> {
                                    val file = File(downloadedFilePath)
                                    // If the file at the worker path is gone, the click does
                                    // nothing and shows no toast.
                                    if (file.exists()) {
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        // The authority must match the FileProvider declared by
                                        // the app, or getUriForFile throws. It also throws for
                                        // files outside that provider's configured paths.
                                        val uri =
                                            FileProvider.getUriForFile(
                                                context,
                                                context.packageName + ".fileprovider",
                                                file
                                            )
                                        // The wildcard type lets any installed app that handles a
                                        // generic view intent be offered.
                                        intent.setDataAndType(uri, "*/*")
                                        // Without the read grant, the viewer could not open the
                                        // content URI. Assigning the flags replaces any flags
                                        // already on the intent.
                                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            context.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // When no app can handle the intent, the user is asked
                                            // to install a viewer instead of the app crashing.
                                            showToast(
                                                context,
                                                "No file viewer found please install"
                                            )
                                        }
                                    }
                                }

                                // Items marked isUpdate exist only locally, so there is nothing to
                                // fetch and only a toast is shown.
                                assignmentSubmittedSubmitted.isUpdate -> {
                                    showToast(
                                        context,
                                        "File is yet to be uploaded to server"
                                    )
                                }

                                else -> {
                                    // This path opens a copy already marked downloaded, using its
                                    // stored fileLocation because no worker path is available.
                                    if (assignmentSubmittedSubmitted.assignmentFileDownload) {
                                        val file =
                                            File(assignmentSubmittedSubmitted.fileLocation.toString())
                                        if (file.exists()) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            val uri =
                                                FileProvider.getUriForFile(
                                                    context,
                                                    context.packageName + ".fileprovider",
                                                    file
                                                )
                                            intent.setDataAndType(uri, "*/*")
                                            intent.flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                context.startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                showToast(
                                                    context,
                                                    "No file viewer found please install"
                                                )
                                            }
                                        } else {
                                            // Unlike the worker-path branch, a missing file here
                                            // is reported to the user.
                                            showToast(context, "Couldn't find file")
                                        }
                                    } else if (workInfos.value?.state?.isFinished != false) {
                                        // The file's URL on the server (its fileLocation) must be
                                        // non-null here, or the !! throws when the user taps.
                                        val inputDataUrl = assignmentSubmittedSubmitted.fileLocation
                                        val uploadedWorkManager =
                                            model.workUploadFile(inputDataUrl!!)
                                        model.workManager.apply {
                                            enqueue(uploadedWorkManager)
                                            // Storing the new id restarts the observation above,
                                            // so this job's progress drives the ring from the next
                                            // recomposition on.
                                            uuidState =
                                                uploadedWorkManager.id
                                        }
                                    }
                                }
                            }
                        })
                )
            }
        }
        // In edit mode only the clear icon shows, and removeItem leaves it to the caller to drop
        // the item from its list.
        AnimatedVisibility(visible = editClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_round_clear),
                contentDescription = "Clear file",
                modifier = Modifier
                    .size(18.dp)
                    .clickable(true, onClick = {
                        removeItem()
                    })
            )
        }
    }

}
