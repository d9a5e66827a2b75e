/*
 * Holds an update check result: forced or needed update, latest version.
 */
package com.pelrorex.ui.dashboard.model

data class AppUpdateResponse(
    var isForceUpdate: Boolean?,
    var isUpdateRequried: Boolean?,
    var latestVersion: String?
)
