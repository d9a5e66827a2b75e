/*
 * Holds the ActionDoubts schema read from the JSON key Act_Doubts, matching EventIds.
 */
package com.sellaro.doubt.data.model.lsq

import com.sellaro.doubt.data.model.lsq.eventbody.ActionDoubts

data class Schemas(
    val Act_Doubts: ActionDoubts
)
