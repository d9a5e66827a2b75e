package com.pelrorex

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelrorex.utils.getExternalCardDirectory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card directory that FullScreenImageActivity and the flashcard stories save images under: with no removable
 * volume it is "" (the function's class failed to verify, so each of those screens threw VerifyError on start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExternalCardDirectoryTest {
    @Test
    fun noRemovableVolumeGivesAnEmptyPath() {
        assertEquals("", ApplicationProvider.getApplicationContext<Application>().getExternalCardDirectory())
    }
}
