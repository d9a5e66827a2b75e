/*
 * Plain holder for a friend's id, name and photo, all strings.
 */
package com.sellaro.doubt.data.model

data class Friend(
    val id:String,
    val name: String,
    val photo: String,
)
