/*
 * Zoom meeting settings: a meeting id that any code can reassign, plus constant password, domain
 * and SDK key values.
 */
package apps.sellaro.lms.liveClasses.zoom.presentation

var MEETING_ID: String = ""
const val MEETING_PASSWORD: String = ""
const val WEB_DOMAIN = "zoom.us"
const val ZOOM_SDK_KEY:String = "YOUR_ZOOM_SDK_KEY"
const val ZOOM_SDK_SECRET:String = "YOUR_ZOOM_SDK_SECRET"
