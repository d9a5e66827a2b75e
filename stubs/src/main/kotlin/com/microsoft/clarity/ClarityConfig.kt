// Stand-in for Microsoft Clarity session analytics (a service not served here): its settings.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig @JvmOverloads constructor(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
    val allowMeteredNetworkUsage: Boolean = false,
)
