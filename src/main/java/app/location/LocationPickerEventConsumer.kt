/*
 * Dispatches text, click and location events for several unrelated screens through one Consumer,
 * choosing the handler by an integer kind and casting the owner, target and value to that
 * handler's types. Kind 0 drives the location search field: it starts a search once the expanded
 * sheet holds at least three characters, and otherwise restores the idle styling. Kind 1 stores a
 * picked place and forwards it, kinds 2 and 4 set an adapter's selection, kind 3 toggles a profile
 * edit save button, and the fallback enables a search button. A kind paired with arguments of the
 * wrong types throws ClassCastException.
 */
package app.location

import android.text.Editable
import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.databinding.EditDataBinding
import app.databinding.SolbeNiaBinding
import app.databinding.LocationPickerBottomSheetBinding
import app.email.ProfileField
import app.location.result.PickedLocation
import app.profileedit.DietaryPreferencesAdapter
import app.profileedit.GenderAdapter
import app.ui.resources.DrawableResolver
import app.util.AppUtils
import app.userstate.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.request.LocationRequest
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class LocationPickerEventConsumer(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> handleSearchQueryChanged(
                owner as LocationPickerView,
                target as LocationPickerBottomSheetBinding,
                value as Editable
            )
            1 -> usePlace(
                owner as LocationPickerViewModel,
                value as LatLngInfo,
                target as Consumer<Any?>
            )
            2 -> selectDietaryPreferences(
                owner as DietaryPreferencesAdapter,
                target as DietaryPreferences,
                value as View
            )
            3 -> configureSaveButton(
                owner as EditDataBinding,
                target as EditDataActivity,
                value as Editable
            )
            4 -> selectGender(
                owner as GenderAdapter,
                target as UserGender,
                value as View
            )
            else -> handleEditSearchTextChanged(
                owner as SolbeNiaBinding,
                target as SolbeNiaActivity,
                value as Editable
            )
        }
    }

    private fun handleSearchQueryChanged(
        picker: LocationPickerView,
        sheet: LocationPickerBottomSheetBinding,
        text: Editable
    ) {
        val behavior = picker.bottomSheetBehavior
        // The search threshold is length > 2. With the sheet expanded, "ab" takes the else branch
        // and shows the hint, while "abc" starts a search.
        if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED && text.length > 2) {
            val fragment = picker.viewFragment
            val searchText = text.toString()
            val viewModel = fragment.viewModel
            val location = AppPreferences.location()
            // The request carries the query and, only when a location is known, the saved
            // location.
            val request = LocationRequest()
            // A 0/0 location means no location is known yet
            if (location.latitude != 0.0 || location.longitude != 0.0) {
                request.location = location
            }
            request.query = searchText
            // The result handler picks its hint by this query, and a quick answer comes back within the launch.
            fragment.lastSearchText = searchText
            // The bar is shown before the launch, so even a search that finishes at once ends with
            // invokeOnCompletion hiding it.
            sheet.progressBar.visibility = View.VISIBLE
            // The search runs in the view model's scope, so it is cancelled when the view model is
            // cleared. The progress bar shows until it ends.
            CoroutineLauncher.launch(
                viewModel.viewModelScope,
                null,
                null,
                SearchLocationTask(viewModel, request, null),
                3
            ).invokeOnCompletion { sheet.progressBar.visibility = View.GONE }
            // Once a search starts, the hint is hidden, the end padding shrinks to 10dp and a
            // second drawable fills the end slot. ClearButtonTouchListener, attached below, treats
            // an up-touch over that slot as a clear.
            sheet.hintText.visibility = View.INVISIBLE
            val field = sheet.searchField
            field.setPadding(field.paddingLeft, field.paddingTop, AppUtils.dpToPx(10), field.paddingBottom)
            field.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResolver.getDrawable(picker.context, R.drawable.ic_back_oval),
                null,
                DrawableResolver.getDrawable(picker.context, 2131231701),
                null
            )
            // Every qualifying keystroke attaches a new listener, which replaces the previous one.
            field.setOnTouchListener(ClearButtonTouchListener(sheet, picker))
        } else {
            val field = sheet.searchField
            // Below the threshold, or on a collapsed sheet, the end padding returns to 30dp and
            // the end drawable is removed. The touch listener is detached too, so the clear tap
            // stops working.
            field.setPadding(field.paddingLeft, field.paddingTop, AppUtils.dpToPx(30), field.paddingBottom)
            if (picker.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                field.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableResolver.getDrawable(picker.context, R.drawable.ic_back_oval),
                    null,
                    null,
                    null
                )
            } else {
                field.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableResolver.getDrawable(picker.context, R.drawable.ic_search_white_small),
                    null,
                    null,
                    null
                )
            }
            field.setOnTouchListener(null)
            // Suggestions are cleared and the progress bar hidden as soon as the text no longer
            // qualifies for a search.
            picker.suggestionAdapter?.clear()
            sheet.progressBar.visibility = View.GONE
            // On an expanded sheet, one or two characters show the hint text, and empty text shows
            // the fragment's search hint while hiding this one. On a collapsed sheet the hint is
            // left unchanged.
            if (picker.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED &&
                text.length < 3 && text.toString().length > 0
            ) {
                sheet.hintText.visibility = View.VISIBLE
            } else if (picker.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                picker.viewFragment.showSearchHint()
                sheet.hintText.visibility = View.INVISIBLE
            }
        }
    }

    private fun usePlace(viewModel: LocationPickerViewModel, location: LatLngInfo, consumer: Consumer<Any?>) {
        // The place is stored as the app location first, then passed to the consumer wrapped in
        // PickedLocation.
        AppPreferences.setLocation(location)
        consumer.accept(PickedLocation(location))
    }

    private fun selectDietaryPreferences(
        adapter: DietaryPreferencesAdapter,
        preferences: DietaryPreferences,
        view: View
    ) {
        // The selection is set before notifyDataSetChanged so rows rebind with the new choice, and
        // the callback runs last.
        adapter.selectedPreferences = preferences
        adapter.notifyDataSetChanged()
        adapter.onPreferencesSelected.invoke(preferences)
    }

    /**
     * Runs on every edit, so the save action follows the current input. It is always hidden after
     * hiding the error text, then shown again only if the rule for the field type passes.
     */
    private fun configureSaveButton(binding: EditDataBinding, activity: EditDataActivity, text: Editable) {
        binding.errorText.visibility = View.GONE
        val actionButton = binding.toolbar.ibAction
        val firstValue = binding.firstInput.text.toString()
        val initialFirstValue = activity.viewModel.initialFirstValue
        val secondValue = binding.secondInput.text.toString()
        val initialSecondValue = activity.viewModel.initialSecondValue
        // The field type comes from the "DATA" argument, and a missing or other type uses the
        // default rule in the else branch.
        val field = activity.viewModel.arguments.get("DATA") as ProfileField?
        val changed = when (field) {
            ProfileField.PHONE -> firstValue != initialFirstValue
            // For NAME both inputs must be non-empty and at least one must differ. "Ann" with an
            // empty second input stays hidden even when "Ann" is new. PHONE compares only the
            // first input, so emptying it still counts as a change.
            ProfileField.NAME -> !AppUtils.isEmptyText(firstValue) &&
                !AppUtils.isEmptyText(secondValue) &&
                (firstValue != initialFirstValue || secondValue != initialSecondValue)
            else -> !AppUtils.isEmptyText(firstValue) && firstValue != initialFirstValue
        }
        // INVISIBLE keeps the button's space in the toolbar.
        actionButton.visibility = if (changed) View.VISIBLE else View.INVISIBLE
    }

    private fun selectGender(adapter: GenderAdapter, gender: UserGender, view: View) {
        // The order matches the dietary handler: selection, then redraw, then callback.
        adapter.selectedGender = gender
        adapter.notifyDataSetChanged()
        adapter.onGenderSelected.invoke(gender)
    }

    private fun handleEditSearchTextChanged(
        binding: SolbeNiaBinding,
        activity: SolbeNiaActivity,
        text: Editable
    ) {
        // Empty text disables the search button, and any edit hides the empty message.
        binding.searchButton.isEnabled = text.length > 0
        activity.binding.emptyMessage.visibility = View.GONE
    }
}
