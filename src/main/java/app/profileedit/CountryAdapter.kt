/*
 * Renders each Country in a list as a row. getView inflates a row or reuses one and binds it
 * through GenderItemBinding.bindCountry. It shows the country's displayName and makes the title
 * semibold when the country's iso equals selectedIso, and regular otherwise.
 */
package app.profileedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.GenderItemBinding
import app.location.ActionConsumer
import app.ui.click.ClickListenerWrapper
import app.coroutines.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country

class CountryAdapter(
    context: Context,
    val countries: ArrayList<Country>,
    var selectedIso: String?,
    val saveIconVisibility: EditDataCallback
) : ArrayAdapter<Country>(context, TEXT_VIEW_RESOURCE_ID, countries) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val binding: GenderItemBinding

        // A null convertView means there is no row to recycle, so one is inflated from
        // edit_data_country_item; otherwise the recycled view is rebound.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = GenderItemBinding.bindCountry(inflater.inflate(R.layout.edit_data_country_item, parent, false))
            view = binding.getRoot()
        } else {
            binding = GenderItemBinding.bindCountry(view)
        }

        val country = countries[position]


        // The listener is replaced on every bind because a recycled row may now hold a different
        // position.
        view.setOnClickListener(
            ClickListenerWrapper(
                ActionConsumer(
                    this,
                    position,
                    1
                )
            )
        )

        binding.title.text = country.displayName

        // The style is decided at bind time, so a changed selectedIso shows only on rows bound
        // after the change.
        if (country.iso == selectedIso) {
            CoroutineLauncher.setTextStyle(binding.title, R.style.TextViewSemiBold16)
        } else {
            CoroutineLauncher.setTextStyle(binding.title, R.style.TextViewRegular16)
        }

        return view
    }

    companion object {
        private val TEXT_VIEW_RESOURCE_ID: Int = 0
    }
}
