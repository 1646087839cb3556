package adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.google.android.gms.oss.licenses.LicenseEntry

/** The rows of the licences list: one library name a row. [host] supplies the entries when it has them. */
class LicenseListAdapter(context: Context, host: Any?) :
    ArrayAdapter<LicenseEntry>(context, android.R.layout.simple_list_item_1, entriesOf(host))

private fun entriesOf(host: Any?): MutableList<LicenseEntry> {
    val entries = (host as? android.app.Activity)?.intent?.getSerializableExtra("licenses") as? ArrayList<*>
    return entries?.filterIsInstance<LicenseEntry>()?.toMutableList() ?: mutableListOf()
}
