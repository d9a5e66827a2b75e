/*
 * Holds the Int under the Act_Doubts key of the config's eventIds object.
 */
package com.sellaro.doubt.data.model.lsq

data class EventIds(
    val Act_Doubts: Int
)
