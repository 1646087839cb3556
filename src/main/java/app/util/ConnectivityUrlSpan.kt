/*
 * A link span whose click runs the supplied action when online and shows a short toast otherwise.
 */
package app.util

import android.content.Context
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast
import com.app.tgtg.R

class ConnectivityUrlSpan(private val context: Context, private val clickAction: () -> Any?, url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        if (AppUtils.isNetworkConnected(context)) {
            // Since the superclass onClick is not called, the span's URL is not opened here, and
            // the action's return value is ignored.
            clickAction()
        } else {
            Toast.makeText(context, context.getString(R.string.noConnectionShortMsg), Toast.LENGTH_SHORT).show()
        }
    }

}
