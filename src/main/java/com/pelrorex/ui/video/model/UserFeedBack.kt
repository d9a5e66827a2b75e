/*
 * Three feedback ratings, each holding its lowercase string form in value.
 */
package com.pelrorex.ui.video.model

enum class UserFeedBack(val value: String) {
     BAD("bad"),
     GREAT("great"),
     OK("ok")
}
