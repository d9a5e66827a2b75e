@file:JvmName("PDFViewActivityKt")

package com.pelrorex.ui.subjects

import com.github.barteksc.pdfviewer.PDFView
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

// Downloads the PDF over HTTPS and loads it into the view when the server answers 200.
fun pdfViewer(pdfView: PDFView, url: String) {
    val uri: URL = URL(url)
    // The cast throws ClassCastException for http URLs, so only https links load.
    val conn: HttpURLConnection = uri.openConnection() as HttpsURLConnection
    // Any status other than 200 leaves the view unchanged and releases the connection.
    if (conn.responseCode == 200) {
        pdfView.fromStream(conn.inputStream).load()
    } else {
        conn.disconnect()
    }
}
