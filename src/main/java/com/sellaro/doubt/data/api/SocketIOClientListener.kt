/*
 * Receives the streamed chunks, final text, status updates, errors and query responses of a
 * SocketIOClient session.
 */
package com.sellaro.doubt.data.api

interface SocketIOClientListener {
    fun chunksData(chunks: String)
    fun finalSolution(mSolution: String)
    fun socketError(mErrorMessage : String)
    fun onProcessingStatus(status : String)
    fun onQueryUpdateSolution(chunk : String)
    fun onQueryResponseSolution(error : Boolean, content : String)
}
