/*
 * Singleton of independent helpers that share no state: reading a file's text, decrypting a file
 * through a caller-initialised Cipher in 2048-byte chunks, building an app name and version label,
 * formatting second counts, uppercasing string resources, tinting views from colour strings, and
 * configuring Flexbox layout and spacing for a RecyclerView. Colour strings go through
 * Color.parseColor, which throws IllegalArgumentException for an unknown or malformed colour.
 */
package apps.sellaro.selflearnv21.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.selflearnv21.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object Utilities {

    @Throws(IOException::class)
    fun File.readJsonFile(): String {
        val fileInputStream = FileInputStream(this)
        val dataInputStream = DataInputStream(fileInputStream)
        val reader = BufferedReader(InputStreamReader(dataInputStream))
        // Reads the whole file as text with the platform default charset, and nothing here parses
        // or checks JSON; use closes the reader, and with it the wrapped streams, even if reading
        // throws.
        val fileText = reader.use { it.readText() }
        dataInputStream.close()
        return fileText
    }

    @Throws(
        IOException::class,
        NoSuchPaddingException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    fun decryptFile(cipher: Cipher, key: SecretKey?, iv: IvParameterSpec?, encryptedFile: File?, decryptedFile: File?) {
        // Init switches the cipher to decrypt mode and resets its state, so one Cipher can be
        // reused across calls; the key and iv must match the ones used for encryption.
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        FileInputStream(encryptedFile).use { inputStr ->
        FileOutputStream(decryptedFile).use { outputStr ->
        val buffer = ByteArray(2048)
        var read: Int
        // A block cipher may hold back an incomplete block, so update can return fewer bytes than
        // were read.
        while (inputStr.read(buffer).also { read = it } != -1) {
            val output = cipher.update(buffer, 0, read)
            outputStr.write(output)
        }
        // doFinal flushes the held-back last block and strips any padding; without it the output
        // file would be cut short.
        val output = cipher.doFinal()
        outputStr.write(output)
        }
        }
    }
    /**
     * Builds "<app name> v<versionName>.<versionCode>". For example, name "Name", version "2.1"
     * and code 34 give "Name v2.1.34".
     */
    fun getBuildDetails(context: Context): String {
        var version = ""
        val vCode: String
        val app_name = context.resources.getString(R.string.app_name)
        vCode = try {
            // If this lookup throws, version stays empty and the result becomes "Name v.0".
            version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // The long version code is narrowed with toInt, which keeps only its low 32 bits.
            val versionInt =
          PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName,
                    0)).toInt()
            " v$version.$versionInt"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Version code falls back to 0 when the package info is unavailable
            " v$version.0"
        }
        return app_name + vCode
    }
    @JvmStatic
     fun convertSecToMin(seconds: Long): String {
        // For example, 125 seconds gives 2 min with remainder 5, padded to "2 mins 05 sec".
        // Minutes are never capped, so 3725 gives "62 mins 05 sec".
        val remainingSeconds = seconds % 60
        var min = seconds / 60
        return if (remainingSeconds < 10) min.toString() + " mins 0" + remainingSeconds + " sec" else min.toString() + " mins " + remainingSeconds + " sec"
    }

    @JvmStatic
    fun convertSecToMinSec(seconds: Long): String {
        // For example, 65 gives "1:05" and 3600 gives "60:00". Minutes are not rolled into hours.
        val remainingSeconds = seconds % 60
        var min = seconds / 60
        return if (remainingSeconds < 10) min.toString() + ":0" + remainingSeconds  else min.toString() + ":" + remainingSeconds
    }
    @JvmStatic
    fun convertSec(seconds: Long): String {
        // Only the seconds within the current minute are returned, unpadded; for example, 125
        // gives "5".
        val remainingSeconds = seconds % 60
        return  remainingSeconds.toString()
    }

     fun getUpperCaseStr( context: Context,id : Int): String {
        // Uppercasing uses the device default locale, so the result can differ by locale; Turkish,
        // for example, maps i to a dotted capital I.
        return context.getString(id).uppercase(Locale.getDefault())
    }

    fun View?.updateDrawableColor(color: String) {
        // Every access is null-safe, so a null receiver does nothing.
        val drawable = this?.background
        if (drawable != null) {
            // The wrapped drawable is tinted and then set back as the background, so the view
            // draws the tinted version.
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            wrappedDrawable?.let {
                DrawableCompat.setTint(it, Color.parseColor(color))
            }
            this?.background = wrappedDrawable
        } else {
            // A view without a background drawable gets a plain solid colour background instead.
            this?.setBackgroundColor(Color.parseColor(color))
        }
    }

    fun ImageView.setTintColor(themeColor: String) {
        // The int overload of setColorFilter uses SRC_ATOP mode, which tints only the image's
        // visible pixels.
        setColorFilter(Color.parseColor(themeColor))
    }
    fun alignRecyclerItemsFlexBoxLayout(layoutManager: FlexboxLayoutManager): FlexboxLayoutManager {
        // Items flow in rows; each row is centred along the main axis and its items are centred
        // across it. The same manager is changed in place and returned.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        return layoutManager
    }

    fun getItemDecorator(context: Context): RecyclerView.ItemDecoration {

        val flexboxItemDecoration = FlexboxItemDecoration(context)
        // The space_separator drawable is drawn between items, so its intrinsic size sets the
        // gaps.
        flexboxItemDecoration.setDrawable(context.getDrawable(R.drawable.space_separator))

        return flexboxItemDecoration
    }

}
