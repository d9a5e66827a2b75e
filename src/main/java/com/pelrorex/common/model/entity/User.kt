package com.pelrorex.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user row of the common database (table "users").
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey val id: Long,
    val login: String,
    val avatar_url: String
)
