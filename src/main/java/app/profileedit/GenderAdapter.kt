/*
 * Lists genders in a dropdown-style view, showing each gender's string resource in bold if it
 * equals selectedGender. Tapping a row only passes that gender to the saveIconVisibility callback;
 * the adapter never changes selectedGender itself, so the caller must update it and refresh the
 * list for the bold row to move.
 */
package app.profileedit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.GenderItemBinding
import extensions.applyFontStyle
import app.ui.click.ClickListenerWrapper
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.UserGender

class GenderAdapter(
    context: Context,
    private val genders: Array<UserGender>,
    var selectedGender: UserGender?,
    private val saveIconVisibility: (UserGender) -> Unit
) : ArrayAdapter<UserGender>(context, 0, genders) {

    /** Told of a picked gender: the screen shows its save action. */
    val onGenderSelected: (UserGender) -> Unit
        get() = saveIconVisibility

    /**
     * A recycled view is reused as is, but every row's label, style and click listener are set
     * again, because the row may now stand for another position.
     */
    override fun getView(position: Int, reusableView: View?, parent: ViewGroup): View {
        val binding: GenderItemBinding
        val view: View
        if (reusableView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.gender_item, parent, false)
            binding = GenderItemBinding.bind(view)
        } else {
            view = reusableView
            binding = GenderItemBinding.bind(reusableView)
        }

        val gender = genders[position]
        // The gender is captured here, so a tap reports this row's value even after the view is
        // recycled.
        view.setOnClickListener(ClickListenerWrapper {
            saveIconVisibility(gender)
        })
        binding.genderLabel.text = context.getString(gender.res)
        binding.genderLabel.applyFontStyle(
            if (gender == selectedGender) {
                R.style.Body1Bold
            } else {
                R.style.Body1
            }
        )

        return view
    }

    companion object {

        const val DEFAULT_ITEM_POSITION = 0

    }
}
