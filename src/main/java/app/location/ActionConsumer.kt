package app.location

import android.view.View
import androidx.core.util.Consumer
import app.profileedit.CountryAdapter

/** A list row's click, by kind: 1 selects the country at [position] of a [CountryAdapter]. */
class ActionConsumer(private val owner: Any, private val position: Int, private val kind: Int) : Consumer<View> {
    override fun accept(view: View) {
        when (kind) {
            1 -> selectCountry(owner as CountryAdapter)
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }

    private fun selectCountry(adapter: CountryAdapter) {
        val iso = adapter.countries[position].iso
        adapter.selectedIso = iso
        adapter.notifyDataSetChanged()
        adapter.saveIconVisibility.invoke(iso)
    }
}
