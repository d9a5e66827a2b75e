// Stand-in for the Heap analytics client (a service not served here): events and properties are
// accepted and dropped.
package com.heapanalytics.android

import android.content.Context
import com.heapanalytics.android.config.Options

object Heap {
    @JvmStatic
    fun init(context: Context, appId: String, options: Options) = Unit

    @JvmStatic
    fun track(event: String, properties: Map<String, String?>) = Unit

    @JvmStatic
    fun identify(identity: String?) = Unit

    @JvmStatic
    fun addUserProperties(properties: Map<String, String?>) = Unit

    @JvmStatic
    fun addEventProperties(properties: Map<String, String?>) = Unit
}
