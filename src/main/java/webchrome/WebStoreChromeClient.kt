/*
 * A WebChromeClient that answers a page's file request with a system chooser offering a gallery
 * picker and, when possible, the camera. The page's callback is parked on the WebViewActivity
 * host, and the chooser is started for a result on that host. The taken photo's path is kept on
 * the host too, so the result handling can find it.
 */
package webchrome

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.app.tgtg.activities.webview.WebViewActivity
import java.io.IOException

/**
 * Chrome client of the web page screens. mode 1 lets pages pick a file or take a photo: the chosen
 * Uri comes back through [WebViewActivity.onActivityResult]; other modes refuse file choosers.
 */
class WebStoreChromeClient(private val activity: Activity, private val mode: Int) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        val host = activity as? WebViewActivity
        // false tells WebView no chooser is shown, both for other modes and for hosts that are not
        // a WebViewActivity.
        if (mode != 1 || host == null) return false
        // A callback still waiting from an earlier request is answered with null first, so that
        // request is cancelled before it is replaced.
        host.filePathCallback?.onReceiveValue(null)
        host.filePathCallback = filePathCallback

        var cameraIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent!!.resolveActivity(host.packageManager) != null) {
            val photoFile = try {
                host.createImageFile()
            } catch (e: IOException) {
                null
            }
            // The camera is offered only with a file to write into; if the file cannot be created,
            // the camera entry is dropped and only the picker remains.
            if (photoFile != null) {
                host.photoUri = "file:" + photoFile.absolutePath
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
            } else {
                cameraIntent = null
            }
        }
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        val chooser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, pickIntent)
            // listOfNotNull turns a dropped camera intent into an empty array of extra choices.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, listOfNotNull(cameraIntent).toTypedArray())
        }
        return try {
            host.startActivityForResult(chooser, FILE_CHOOSER_REQUEST)
            true
        } catch (e: ActivityNotFoundException) {
            host.filePathCallback = null
            false
        }
    }

    companion object {
        /**
         * The request code the chooser is started with; the host tells this result apart by it.
         */
        const val FILE_CHOOSER_REQUEST = 1
    }
}
