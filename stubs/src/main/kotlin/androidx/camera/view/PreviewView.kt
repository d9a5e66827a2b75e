// Stand-in for androidx.camera's camera preview (a device, not served here): an empty frame where
// the preview would show; the layouts inflate it and the view bindings hold it.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
