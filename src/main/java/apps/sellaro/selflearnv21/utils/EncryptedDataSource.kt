/*
 * Lets an ExoPlayer-based player read media files stored encrypted with AES/CBC/PKCS5Padding by
 * decrypting them as the player pulls bytes. open builds a cipher from the key and IV strings and
 * wraps a decrypting stream around the file at the URI's path. It then reaches the requested
 * position by decrypting and discarding bytes. read pulls from that stream and close releases it,
 * so the stream field is the state these calls share and open must run before read. The factory
 * gives each source its own instance with the same key and IV.
 */
package apps.sellaro.selflearnv21.utils

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.C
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

class EncryptedDataSource(private val key: String, private val iv: String) : DataSource {
    private lateinit var uri: Uri
    private var inputStream: CipherInputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        dataSpec.buildUpon().setPosition(0).build()
        uri = dataSpec.uri
        // This is outside the try, so a URI with no path fails with a NullPointerException rather
        // than an IOException.
        val mediaFile = File(uri.path!!)
        Log.v("OPEN", dataSpec.position.toString())
        try {
            // The UTF-8 bytes of the string are used directly as the key, so they must be 16, 24
            // or 32 bytes long. The IV bytes must be 16 long for CBC. Otherwise cipher.init
            // throws.
            val keyBytes = key.toByteArray(Charsets.UTF_8)
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivBytes = iv.toByteArray(Charsets.UTF_8)
            val ivParameterSpec = IvParameterSpec(ivBytes)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)

            val fis: FileInputStream = mediaFile.inputStream()
            inputStream = CipherInputStream(fis, cipher)
            // CBC data is decrypted from the file start here, so a seek to position 20000 decrypts
            // and drops 20000 bytes before the first read.
            skipDecrypted(inputStream!!, dataSpec.position)
            Log.v("OPEN -LENGTH", mediaFile.length().toString())
            Log.v("OPEN -uriPositionOffset", dataSpec.uriPositionOffset.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure in the block reaches the player as an IOException, including a wrong
            // key size or a missing file.
            throw IOException(e)
        }
        // The file length counts ciphertext plus padding, not plaintext, so no length is reported.
        // The player reads until read signals the end.
        return C.LENGTH_UNSET.toLong()
    }

    private fun skipDecrypted(stream: CipherInputStream, count: Long) {
        val scratch = ByteArray(8192)
        var remaining = count
        while (remaining > 0) {
            // The request is capped at what remains, so the stream stops exactly at the position.
            // For 20000 the reads are 8192, 8192 and 3616.
            val bytesRead = stream.read(scratch, 0, minOf(remaining, scratch.size.toLong()).toInt())
            // If the file ends before the position is reached, the loop stops instead of spinning.
            if (bytesRead < 0) break
            remaining -= bytesRead
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // The cipher stream's -1 at end of data is passed through unchanged, and ExoPlayer reads
        // -1 as end of input.
        return inputStream?.read(buffer, offset, readLength) ?: 0
    }

    override fun getUri(): Uri? {
        return uri
    }

    override fun close() {
        inputStream?.close()
    }

    override fun addTransferListener(transferListener: TransferListener) {
        //no-op
    }
}

/**
 * Hands out a new [EncryptedDataSource] with the same key and IV for each read, so players and
 * media source factories can decrypt the encrypted offline files.
 */
class EncryptedDataSourceFactory(private val key: String, private val iv: String) : DataSource.Factory {
    override fun createDataSource(): DataSource = EncryptedDataSource(key, iv)
}
