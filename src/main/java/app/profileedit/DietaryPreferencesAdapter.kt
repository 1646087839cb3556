/*
 * Renders each DietaryPreferences in an array as a row. getView inflates an edit_data_dietary_item
 * row or reuses one, shows the string resource held in the entry's res, and makes the title
 * semibold when the entry equals selectedDietary. selectedPreferences reads and writes that same
 * selection. onPreferencesSelected passes a picked entry to the saveIconVisibility callback.
 */
package app.profileedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.GenderItemBinding
import app.location.LocationPickerEventConsumer
import app.ui.click.ClickListenerWrapper
import app.coroutines.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

class DietaryPreferencesAdapter(
    context: Context,
    val dietaries: Array<DietaryPreferences>,
    var selectedDietary: DietaryPreferences?,
    val saveIconVisibility: EditDataCallback
) : ArrayAdapter<DietaryPreferences>(context, TEXT_VIEW_RESOURCE_ID, dietaries) {
    /** The highlighted row's preference: [selectedDietary]. */
    var selectedPreferences: DietaryPreferences?
        get() = selectedDietary
        set(value) {
            selectedDietary = value
        }

    /** Told of a picked preference: the screen shows its save action. */
    val onPreferencesSelected: (DietaryPreferences) -> Unit
        get() = { saveIconVisibility(it) }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val binding: GenderItemBinding

        // A null convertView means nothing can be recycled, so a row is inflated; otherwise the
        // reused view is rebound.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = GenderItemBinding.bindDietary(inflater.inflate(R.layout.edit_data_dietary_item, parent, false))
            view = binding.getRoot()
        } else {
            binding = GenderItemBinding.bindDietary(view)
        }

        val dietary: DietaryPreferences = dietaries[position]


        // The listener is reattached on each bind because a recycled row may now hold a different
        // entry.
        view.setOnClickListener(
            ClickListenerWrapper(
                LocationPickerEventConsumer(
                    2,
                    this,
                    dietary
                )
            )
        )

        binding.title.text = context.getString(dietary.res)

        if (dietary == selectedDietary) {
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
