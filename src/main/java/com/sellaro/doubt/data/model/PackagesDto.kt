/*
 * An immutable record of a package's identity, display text, tags, validity, grade and image URLs.
 */
package com.sellaro.doubt.data.model

data class PackagesDto(
    val id: Int,
    val targetExamDto: String,
    val name: String,
    val displayName: String,
    val description: String,
    val tags: String,
    val packageValidity: Long,
    val grade: Int,
    val imageUrl: String,
    val packageImageUrl: String
)
