/*
 * Gson target for the config JSON, matched by exact property name, so renaming breaks parsing.
 */
package com.sellaro.doubt.data.model.lsq

data class LsqFirebaseConfig(
    val access_key: String,
    val eventIds: EventIds,
    val queue_url: String,
    val schemas: Schemas,
    val secret_key: String,
    val testing_queue_url: String
)
