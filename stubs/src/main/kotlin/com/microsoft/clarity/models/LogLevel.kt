// Stand-in for Microsoft Clarity session analytics (a service not served here): its log levels.
package com.microsoft.clarity.models

enum class LogLevel { Verbose, None }
