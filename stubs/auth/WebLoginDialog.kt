// Stand-in for the Facebook SDK's WebDialog, the dialog that shows Facebook's web sign-in: a
// dialog with a web view that reports the redirect's parameters, or an error, to its listener.
package auth

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.facebook.FacebookException

class WebLoginDialog(context: Context, val redirectUri: String) : Dialog(context) {

    /** Told the parameters of a finished sign-in, or why it failed. */
    fun interface OnCompleteListener {
        fun onComplete(values: Bundle?, error: FacebookException?)
    }

    var listener: OnCompleteListener? = null
    var completed = false
    var pageLoaded = false
    var suppressLoading = false
    var loadingDialog: Dialog? = null
    var backgroundView: View? = null
    @set:JvmName("storeContentView") @get:JvmName("contentViewValue")
    var contentView: View? = null
    var logoView: View? = null

    /** The query and fragment parameters of [url], as the sign-in redirect carries them. */
    fun parseUrlParameters(url: String): Bundle {
        val uri = Uri.parse(url)
        val bundle = Bundle()
        fun addAll(encoded: String?) {
            encoded?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
                val parts = pair.split('=', limit = 2)
                bundle.putString(Uri.decode(parts[0]), if (parts.size > 1) Uri.decode(parts[1]) else "")
            }
        }
        addAll(uri.encodedQuery)
        addAll(uri.encodedFragment)
        return bundle
    }

    fun onError(error: Throwable) {
        if (completed) return
        completed = true
        val exception = error as? FacebookException ?: FacebookException(error.message, error)
        listener?.onComplete(null, exception)
        dismiss()
    }

    override fun cancel() {
        if (!completed) {
            completed = true
            listener?.onComplete(null, FacebookException("Sign-in was cancelled"))
        }
        super.cancel()
    }

    companion object {
        const val INIT_TOKEN = 0
    }
}
