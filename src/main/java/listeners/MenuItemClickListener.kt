/*
 * Opens the licence screen for a tapped row of the licences menu, passing the row's entry from the
 * list's adapter along as the "license" extra.
 */
package listeners

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.dispatch2.CallbackDispatcher
import com.google.android.gms.oss.licenses.LicenseEntry
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

/** Row clicks of the licences list: opens the clicked licence. */
class MenuItemClickListener(private val dispatcher: CallbackDispatcher, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The dispatcher's target must be the menu activity; any other target throws
        // ClassCastException.
        val activity = dispatcher.target as OssLicensesMenuActivity
        val entry = parent.getItemAtPosition(position) as LicenseEntry
        activity.startActivity(Intent(activity, OssLicensesActivity::class.java).putExtra("license", entry))
    }
}
