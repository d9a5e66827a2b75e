/*
 * Callback for reporting which image slide was tapped, by position.
 */
package com.pelrorex.onboarding.ui.login.adapter

interface ImageSlideListner {
    fun onItemCLickListener(itemPos: Int)
}
