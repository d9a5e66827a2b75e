package com.pelrorex.utils

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Streams a local AES/CBC/PKCS5Padding file to the player, decrypting as it reads. The key and iv
 * strings are encoded as UTF-8, so the key must give 16, 24 or 32 bytes and the iv 16 bytes, or
 * cipher.init throws.
 */
class EncryptedDataSource(private val key: String, private val iv: String) : DataSource {

    private lateinit var uri: Uri
    private var inputStream: CipherInputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        dataSpec.buildUpon().setPosition(0).build()
        uri = dataSpec.uri
        // Only file paths are handled; a URI without a path throws here.
        val file = File(uri.path!!)
        Log.v("OPEN", dataSpec.position.toString())

        // If setup throws, it is rethrown below as an IOException, so the player reports an error.
        try {
            val secretKeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivSpec = IvParameterSpec(iv.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)

            val fileInputStream = FileInputStream(file)
            // CBC decryption through this stream runs forward from the first byte of the file, so
            // the bytes before the requested position are decrypted and dropped.
            inputStream = CipherInputStream(fileInputStream, cipher)
            skipDecrypted(inputStream!!, dataSpec.position)
            Log.v("OPEN -LENGTH", file.length().toString())
            Log.v("OPEN -uriPositionOffset", dataSpec.uriPositionOffset.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        }
        // Length is unknown for the decrypted stream
        return -1L
    }

    private fun skipDecrypted(stream: CipherInputStream, count: Long) {
        val scratch = ByteArray(8192)
        var remaining = count
        while (remaining > 0) {
            val bytesRead = stream.read(scratch, 0, minOf(remaining, scratch.size.toLong()).toInt())
            if (bytesRead < 0) break
            remaining -= bytesRead
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // CipherInputStream returns -1 at end of file, which the player treats as end of input.
        return inputStream?.read(buffer, offset, readLength) ?: 0
    }

    override fun getUri(): Uri? {
        return uri
    }

    override fun close() {
        if (inputStream != null) {
            inputStream!!.close()
        }
    }

    override fun addTransferListener(transferListener: TransferListener) {}
}

/**
 * Hands a new EncryptedDataSource with the same key and IV to each player request, for playing
 * encrypted files stored on the device.
 */
class EncryptedDataSourceFactory(private val key: String, private val iv: String) : DataSource.Factory {
    override fun createDataSource(): DataSource = EncryptedDataSource(key, iv)
}
