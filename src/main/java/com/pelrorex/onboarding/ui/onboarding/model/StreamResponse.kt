/*
 * Holds a list of stream entries, each with nullable fields including a streamId.
 */
package com.pelrorex.onboarding.ui.onboarding.model

class StreamResponse : ArrayList<StreamResponse.StreamResponseItem>(){
    /**
     * Being a data class, equality and hashing compare all seven fields.
     */
    data class StreamResponseItem(
        var active: Boolean?,
        var createdTime: Long?,
        var description: String?,
        var image: String?,
        var name: String?,
        var streamId: Int?,
        var tenantId: Int?
    )
}
