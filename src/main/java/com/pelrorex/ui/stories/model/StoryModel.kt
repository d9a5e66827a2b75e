/*
 * Holds one story's image number, title and description, each with a default.
 */
package com.pelrorex.ui.stories.model

data class StoryModel(
    var image: Int = 0,
    var title: String = "",
    var desc: String = ""
)
