package apps.sellaro.selflearnv21.ui.theme

import androidx.compose.ui.tooling.preview.Preview

/** Preview on a phone-sized canvas. */
@Preview(showBackground = true, widthDp = 360, heightDp = 640)
annotation class PreviewPixel
