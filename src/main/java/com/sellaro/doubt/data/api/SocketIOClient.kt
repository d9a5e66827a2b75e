/*
 * Runs one Socket.IO session that logs in with an API key, sends a text or image question and
 * streams the answer back. start must run first, because it creates the socket that every send
 * method and close use; it then registers the handlers and connects. When the connection opens,
 * the handler sends login with mApiKey, and login-success invokes the callback set through
 * setOnLoginSuccessCallback. Each incoming chunk is added to a buffer and passed to the listener.
 * A final-solution event with status true hands the joined text to the listener and closes the
 * socket, and an error response also closes it.
 */
package com.sellaro.doubt.data.api

import android.util.Log
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.File
import org.json.JSONObject

class SocketIOClient(val mApiKey: String) {
    /**
     * Assigned only in start; calling a send method or close before start throws because the
     * property is still uninitialized.
     */
    private lateinit var socket: Socket
    /**
     * start() clears it, so only chunks received since the last start() are joined, e.g. "a"
     * then "b" gives "ab".
     */
    private val accumulatedChunks = StringBuilder() // StringBuilder to accumulate chunks
    /**
     * Set separately and nullable, so events that arrive before setListener still update the
     * buffer but notify no one.
     */
    private var listener: SocketIOClientListener? = null

    fun setListener(listener: SocketIOClientListener) {
        this.listener = listener
    }

    private var onLoginSuccessCallback: (() -> Unit)? = null

    fun setOnLoginSuccessCallback(callback: () -> Unit) {
        onLoginSuccessCallback = callback
    }

    fun start() {
        accumulatedChunks.setLength(0)
        try {
            val options = IO.Options()
            // Each start creates a new socket with default options.
            socket = IO.socket("https://socketapi.tutor-chat.example", options)
            // Attach listeners
            socket.on(Socket.EVENT_CONNECT, onConnect)
            socket.on(Socket.EVENT_DISCONNECT, onDisconnect)
            socket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)

            socket.on("ack", onAck)
            socket.on("login-success", onLoginSuccess)
            socket.on("processing-status", onProcessingStatus)
            socket.on("query-update-solution", onQueryUpdateSolution)
            socket.on("query-response-solution", onQueryResponseSolution)
            socket.on("solution-end", onSolutionEnd)
            socket.on("final-solution", onFinalSolution)

            socket.connect()
        } catch (e: Exception) {
            // If socket creation fails on the first start, the socket stays uninitialized and
            // later sends throw.
            e.printStackTrace()
            Log.e("SocketIOClient", "Error initializing socket: ${e.message}")
        }
    }

    fun getAccumulatedChunks(): String {
        return accumulatedChunks.toString()
    }

    private val onConnect = Emitter.Listener {
        Log.d("SocketIOClient", "Socket.IO connected")
        // Login is sent on every connect event, reconnections included, using the key given to the
        // constructor.
        sendLogin(mApiKey)
    }

    private val onDisconnect = Emitter.Listener {
        Log.d("SocketIOClient", "Socket.IO disconnected")
    }

    private val onConnectError = Emitter.Listener { args ->
        try {
            // Any exception while reporting the error, including one thrown by the listener, is
            // caught and only logged.
            listener?.socketError(args[0].toString())
        }catch (e : Exception){
            Log.e("SocketIOClient", "Socket.IO connection error: ${args[0]}")
        }
    }

    private val onAck = Emitter.Listener { args ->
        Log.d("SocketIOClient", "Acknowledgement received: ${args[0]}")
    }

    private val onLoginSuccess = Emitter.Listener { args ->
        Log.d("SocketIOClient", "Login success: ${args[0]}")
        // Callers use this callback to learn that the session is logged in before they send a
        // query.
        onLoginSuccessCallback?.invoke()
    }

    private val onProcessingStatus = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        // Expects the first argument to be a JSONObject with a status string; if the field is
        // missing, getString throws inside the handler.
        val status = jsonObject.getString("status")
        Log.d("SocketIOClient", "Processing status: $status")
        listener?.onProcessingStatus(status)
    }

    private val onQueryUpdateSolution = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        val chunk = jsonObject.getString("chunk")
        // The chunk is added before the listener hears of it, so after the chunks "x" and "y",
        // getAccumulatedChunks already returns "xy" while chunksData("y") runs.
        accumulatedChunks.append(chunk) // Append each chunk to the StringBuilder
        listener?.chunksData(chunk)
        Log.d("SocketIOClient", "Received chunk: $chunk")
    }

    private val onQueryResponseSolution = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        val error = jsonObject.getBoolean("error")
        val content = jsonObject.getString("content")
        // On error the socket is closed first, and the listener still receives the error flag and
        // content afterwards.
        if (error) {
            close() // Close the socket connection when error is true
        }
        Log.d("SocketIOClient", "Query response solution: Error: $error, Content: $content")
        listener?.onQueryResponseSolution(error, content)
    }

    private val onSolutionEnd = Emitter.Listener {
        Log.d("SocketIOClient", "Solution end received")
    }

    private val onFinalSolution = Emitter.Listener { args ->
        val jsonObject = args[0] as JSONObject
        val status = jsonObject.getBoolean("status")
        // Only a true status ends the session; false leaves the socket open and the buffer intact,
        // so later chunks keep being added.
        if (status) { // Check if status is true
            Log.d("SocketIOClient", "Final solution received, status: $status")
            Log.d("SocketIOClient", "Accumulated solution: $accumulatedChunks")
            // The listener runs before close and gets the full text; the buffer is cleared only by
            // the next start.
            listener?.finalSolution(accumulatedChunks.toString())
            close() // Close the socket connection after handling the final solution
        } else {
            Log.d("SocketIOClient", "Final solution status is not true")
        }
    }

    fun sendLogin(apiKey: String) {
        val loginData = JSONObject().apply {
            put("apiKey", apiKey)
        }
        socket.emit("login", loginData)
    }

    fun sendAcknowledgement(socketId: String) {
        val ackData = JSONObject().apply {
            // The socket ID is sent under the key content.
            put("content", socketId)
        }
        socket.emit("ack", ackData)
        Log.d("SocketIOClient", "Acknowledgement sent with socket ID: $socketId")
    }

    fun sendTextQuery(textQuestion: String) {
        val queryData = JSONObject().apply {
            put("textQuestion", textQuestion)
        }
        Log.d("SocketIOClient", "Sending text query: $queryData")
        socket.emit("text-query", queryData)
    }

    fun sendImageQuery(file: File?) {

        try {

            // A null file is logged and skipped instead of throwing.
            if(file == null) {
                Log.e("SocketIOClient", "File is null, cannot send image query.")
                return
            }
            // Reads the whole file into memory; read and emit failures are caught and logged
            // below, so the caller receives no error signal.
            val fileBytes = file.readBytes()
            val queryData = JSONObject().apply {
                put("fileName", file.name)
                // The raw byte array is placed in the payload next to the file name.
                put("fileContent", fileBytes)
            }
            socket.emit("image-query", queryData)
            Log.d("SocketIOClient", "Image query sent with file: ${file.name}----${queryData}")
        } catch (e: Exception) {
            Log.e("SocketIOClient", "Error sending image query: ${e.message}")
            e.printStackTrace()
        }
    }

    fun close() {
        socket.disconnect()
        // off() after disconnect removes every handler, so this socket reports nothing more; start
        // builds a new socket and registers the handlers again.
        socket.off()
        Log.d("SocketIOClient", "Socket disconnected")
    }
}
