/*
 * A list of chapter items that is a plain ArrayList with a fixed element type.
 */
package com.sellaro.common.data.model.assessments.chapters

class ChapterResponse : ArrayList<ChapterResponseItem>()
