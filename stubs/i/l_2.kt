// R8-shrunk name of AppCompat's AlertDialog.Builder, with the members called under shrunk names.
package i

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

class l_2(context: Context) : AlertDialog.Builder(context) {
    fun f(view: View): AlertDialog.Builder = setView(view)

    fun d(): AlertDialog = create()
}
