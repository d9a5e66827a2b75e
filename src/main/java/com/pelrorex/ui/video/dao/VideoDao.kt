/*
 * Declares a marker interface with no members, so implementing it adds no methods.
 */
package com.pelrorex.ui.video.dao

interface VideoDao
