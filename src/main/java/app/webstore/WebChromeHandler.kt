package app.webstore

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat

/**
 * The store page's chrome client: it answers the page's file pickers through the fragment's
 * chooser launcher and grants the camera to the page once the user has allowed it.
 */
class WebChromeHandler(
    private val fragment: StoreWebFragment,
    @Suppress("unused") private val kind: Int,
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // A picker still open is answered with nothing before the new one takes its place.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent() ?: return false
        fragment.fileChooserLauncher.launch(intent)
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        val wantsCamera = PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources
        if (!wantsCamera) {
            request.deny()
            return
        }
        val granted = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
            fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
