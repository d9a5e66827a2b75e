// Stand-in for the Zoom Meeting SDK's internals (not served here): the video-effects module service.
package us.zoom.module.api.videoeffects

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.PageHost

interface IZmVideoEffectsService {
    fun createDisplayPage(host: PageHost): ZmAbsComposePage?
}
