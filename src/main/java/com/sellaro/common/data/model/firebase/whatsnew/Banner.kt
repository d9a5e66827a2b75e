/*
 * Data class carrying one banner as five required strings: a title, a subtitle and three URLs.
 */
package com.sellaro.common.data.model.firebase.whatsnew

data class Banner(
    val mob_whatsnew_url: String,
    val whatsnew_redirect_url: String,
    val whatsnew_subtitle: String,
    val whatsnew_title: String,
    val whatsnew_url: String
)
