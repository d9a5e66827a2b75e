/*
 * Stateless helpers for spelling out numbers, reading a file as text, decrypting a file with a
 * given Cipher, building a version label, formatting second counts, and setting up a Flexbox
 * RecyclerView. No method shares state with another, so they can be called in any order.
 */
package com.pelrorex.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ibm.icu.text.RuleBasedNumberFormat
import com.pelrorex.R
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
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

    /**
     * Uses ICU's spell-out rules for the default locale; for example, with an English locale 21
     * becomes "twenty-one".
     */
    fun getTextFromNum(size: Int): String {
        val locale = Locale.getDefault()
        val rbnf = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
        return rbnf.format(size)

    }

    @Throws(FileNotFoundException::class)
    fun File.readJsonFile(): String {
        val fileInputStream = FileInputStream(this)
        val dataInputStream = DataInputStream(fileInputStream)
        val content = BufferedReader(InputStreamReader(dataInputStream)).use { it.readText() }
        dataInputStream.close()
        return content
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
    fun decryptFile (
        cipher: Cipher,
        key: SecretKey?,
        iv: IvParameterSpec?,
        encryptedFile: File?,
        decryptedFile: File?
    ) {
        // init sets up the cipher with the key and IV first, so a bad key or IV throws before
        // either file is opened.
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        val cis = FileInputStream(encryptedFile)
        try {
            // The output file is opened only after the input opens, and the nested finally blocks
            // close both streams even if a read or doFinal throws.
            val fos = FileOutputStream(decryptedFile)
            try {
                val bufferSize = 2048
                val bytes = ByteArray(bufferSize)
                var read: Int
                while (cis.read(bytes).also { read = it } != -1) {
                    // Each chunk of up to 2048 bytes goes through update, which may hold back
                    // bytes until it has a full block.
                    fos.write(cipher.update(bytes, 0, read))
                }
                // doFinal writes out any held-back bytes and checks the padding, so a wrong key or
                // a damaged tail throws here, after earlier output is already written.
                fos.write(cipher.doFinal())
            } finally {
                fos.close()
            }
        } finally {
            cis.close()
        }

    }

    @Suppress("DEPRECATION")
    fun getBuildDetails(context: Context): String {
        var systemVersion = ""
        var buildNumber = 0
        val appNameRes = context.resources.getString(R.string.app_name)

        // If the package lookup fails, the defaults stay in place and the label ends in "v.0".
        try {
            systemVersion =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // The long version code is narrowed to Int, so values beyond Int range wrap around.
            buildNumber =
                PackageInfoCompat.getLongVersionCode(
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    )
                )
                    .toInt()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // For example, versionName "2.3" with version code 45 gives the app name followed by
        // "v2.3.45".
        return "$appNameRes v$systemVersion.$buildNumber"
    }

    @JvmStatic
    fun convertSecToMin(seconds: Long): String {
        // Example: 125 gives 2 minutes and 5 seconds, and the zero padding makes it "2 mins 05
        // sec".
        val sec = seconds % 60
        val mins = seconds / 60

        return if (sec < 10)
            "$mins mins 0$sec sec"
        else
            "$mins mins $sec sec"
    }
    @JvmStatic
    fun convertSecToMinSec(seconds: Long): String {
        // Example: 125 becomes "2:05" and 600 becomes "10:00".
        val sec = seconds % 60
        val mins = seconds / 60

        return if (sec < 10)
            "$mins:0$sec"
        else
            "$mins:$sec"
    }

    @JvmStatic
    fun convertSec(seconds: Long): String {
        // Only the seconds within the current minute are kept, with no padding: 125 gives "5".
        val sec = seconds % 60
        return sec.toString()
    }

    fun getUpperCaseStr(context: Context, id: Int): String {
        // Upper-casing uses the default locale, so the result can differ between locales.
        return context.getString(id).uppercase(Locale.getDefault())
    }

    /**
     * The same manager is changed in place and returned, so the call can be chained.
     */
    fun alignRecyclerItemsFlexBoxLayout(layoutManager: FlexboxLayoutManager): FlexboxLayoutManager {
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        return layoutManager
    }

    fun getItemDecorator(context: Context): RecyclerView.ItemDecoration {
        val verticalItemDecoration = FlexboxItemDecoration(context)
        // The space_separator drawable is what gets drawn between Flexbox items.
        verticalItemDecoration.setDrawable(context.getDrawable(R.drawable.space_separator))
        return verticalItemDecoration
    }

}
