/*
 * Shows a feedback form where the user types an issue title and details, may attach an image from
 * the device, and sends them through WriteToUsViewModel.saveFeedback. WriteToUsScreen keeps the
 * three form values in remembered Compose state and passes them to writeToUsLazyContent, which
 * only reads them and reports edits back through callbacks. Events from the view model's eventFlow
 * come back to the screen: ShowSnackbar becomes a long Toast, and ClearAllFields resets all three
 * values. The view model's isLoading flag toggles a loading indicator above the list.
 */
package apps.sellaro.lms.ui.screens

import android.net.Uri
import androidx.compose.material.TextButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Button
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.rememberLauncherForActivityResult
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import apps.sellaro.lms.core.presentation.util.asString
import kotlinx.coroutines.flow.collectLatest

/**
 * The screen owns the form values, and the view model owns loading state and one-off events;
 * hiltViewModel() as the default means callers normally pass only the back callback.
 */
@Composable
fun WriteToUsScreen(
    onPopBackStack: () -> Unit = {},
    writeToUsViewModel: WriteToUsViewModel = hiltViewModel()
) {
    val state = writeToUsViewModel.writeToUsState.value
    val context = LocalContext.current
    val list: List<Any> = ArrayList()
    // Plain remember keeps these values across recompositions but not across a configuration
    // change or process death, because rememberSaveable is not used.
    var issueTitle by remember { mutableStateOf("") }
    var detailIssue by remember { mutableStateOf("") }
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    // Because the key is constant, the collector starts once when the screen enters composition
    // and is cancelled when it leaves, so a recomposition never adds a second collector.
    LaunchedEffect(true) {
        writeToUsViewModel.eventFlow.collectLatest {
            when (it) {
                is WriteToUsUIEvents.ShowSnackbar ->
                    Toast.makeText(context, it.uiText.asString(context), Toast.LENGTH_LONG).show()

                is WriteToUsUIEvents.ClearAllFields -> {
                    // The list reads these values, so resetting them empties both text fields and
                    // brings back the attach label on the next recomposition.
                    issueTitle = ""
                    detailIssue = ""
                    imageUri = null
                }
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Write To Us") },
                navigationIcon = {
                    IconButton(onClick = { onPopBackStack() }) {
                        Icon(imageVector = Icons.Default.ArrowBackIos, contentDescription = null)
                    }
                },
                backgroundColor = Color(0xFFE5E5E5).copy(0.2f),
                elevation = 0.dp
            )
        }
    ) {
        AnimatedVisibility(
            visible = state.isLoading,
            content = WriteToUsLoadingIndicator
        )
        // The list gets plain values and setter lambdas instead of the state holders, so
        // writeToUsLazyContent stays stateless and all writes happen here.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFE5E5E5).copy(0.2f)),
            content = {
                writeToUsLazyContent(
                    imageUri = imageUri,
                    readIssueTitle = issueTitle,
                    readDetailIssue = detailIssue,
                    context = context,
                    onImageUriClick = {
                        imageUri = it
                    },
                    onIssueTitleValueChange = {
                        issueTitle = it
                    },
                    onDetailIssueValueChange = {
                        detailIssue = it
                    },
                    onRequestCreateButtonClick = {
                        writeToUsViewModel.saveFeedback(
                            issueTitle,
                            detailIssue,
                            imageUri,
                        )
                    }
                )
            }
        )
    }
}

/**
 * The form rows: issue title, detailed issue, an optional screenshot picked from the device and
 * the submit button, which needs both texts.
 */
internal fun LazyListScope.writeToUsLazyContent(
    imageUri: Uri?,
    readIssueTitle: String,
    readDetailIssue: String,
    context: Context,
    onImageUriClick: (Uri?) -> Unit,
    onIssueTitleValueChange: (String) -> Unit,
    onDetailIssueValueChange: (String) -> Unit,
    onRequestCreateButtonClick: () -> Unit
) {
    // Each item is one lazily composed row, in a fixed order: title, details, attachment and
    // submit.
    item {
        OutlinedTextField(
            value = readIssueTitle,
            onValueChange = onIssueTitleValueChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = IssueTitlePlaceholder,
            singleLine = true
        )
    }
    item {
        OutlinedTextField(
            value = readDetailIssue,
            onValueChange = onDetailIssueValueChange,
            modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp).padding(horizontal = 16.dp),
            placeholder = IssueDetailPlaceholder
        )
    }
    item {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImageUriClick(uri)
        }
        TextButton(
            onClick = { launcher.launch("image/*") },
            modifier = Modifier.padding(16.dp)
        ) {
            // The picked image's last path segment names it, so the user sees what will be sent.
            Text(text = imageUri?.lastPathSegment ?: "Attach a screenshot")
        }
    }
    item {
        // isNotBlank treats whitespace as empty, so a title of "Crash" with details of "  " keeps
        // the button disabled. The loading state does not affect this check.
        Button(
            onClick = onRequestCreateButtonClick,
            enabled = readIssueTitle.isNotBlank() && readDetailIssue.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(50.dp)
        ) {
            Text(text = "SUBMIT")
        }
    }
}
