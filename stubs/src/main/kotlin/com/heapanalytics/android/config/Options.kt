// Stand-in for the Heap analytics client (a service not served here): its start options.
package com.heapanalytics.android.config

class Options {
    var trackingDisabled = false
        private set

    fun disableTracking() {
        trackingDisabled = true
    }
}
