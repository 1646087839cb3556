/*
 * Routes clicks to dialog actions by the integer action fixed at construction. Action 1 applies
 * the filter. It saves the repository's current filter, posts a UiEvent to filterLiveData, records
 * an analytics event, then dismisses. Action 2 resets filters. Actions 3 to 9 toggle one diet
 * preference, collection day or food type. Any other value, including negatives or values above 9,
 * toggles FoodTypeModel.OTHER.
 */
package app.filter

import app.events.UiEvent
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.userstate.FilterStore
import app.util.AppUtils
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel

import android.view.View
import android.widget.Toast

internal class FilterClickListener(
    private val action: Int,
    private val dialog: FilterDialogFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> dialog.apply {
                // When there is no network, a short toast is shown and nothing is saved, posted,
                // tracked or dismissed.
                if (!AppUtils.isNetworkConnected(requireContext())) {
                    Toast.makeText(activity, 2132018085, Toast.LENGTH_SHORT).show()
                    // apply is inline, so this return leaves onClick itself, not just the lambda.
                    return
                }

                viewModel.filtersRepository.also {
                    // Saves the repository's in-memory filter, which the toggle actions are
                    // expected to have edited.
                    it.save(it.filter)
                }

                // Posts a new UiEvent so that observers see this apply as a fresh event.
                viewModel.filterLiveData.value = UiEvent(Unit)

                // The tracked properties come from FilterStore.current(), not from the repository
                // filter saved above.
                viewModel.eventTracker.trackEvent(
                    AnalyticsEvent.ACTION_FILTER_ENABLED,
                    mapOf(
                        AnalyticsProperty.HIDE_SOLD_OUT to FilterStore.current().showOnlyAvailable,
                        AnalyticsProperty.DAY to FilterStore.current().collectionDaysStringList,
                        AnalyticsProperty.HAS_TIME_FILTER to FilterStore.current().isPickupTimeSet(),
                        AnalyticsProperty.SELECTED_CATEGORY to FilterStore.current().foodTypesStringList,
                        AnalyticsProperty.SELECTED_DIET_TYPE to FilterStore.current().dietPrefsStringList,
                        AnalyticsProperty.SCREEN to (sourceScreen ?: ""),
                    ),
                )

                // Dismissal comes last, so the save, the post and the tracking all run before the
                // dialog closes.
                dismiss()
            }
            2 -> dialog.apply {
                // Reset and change notification only happen when a filter is active, so a tap with
                // nothing set does nothing.
                if (viewModel.filtersRepository.filter.isFilterOn) {
                    viewModel.resetFilters()
                    notifyFiltersChanged()
                }
            }
            3 -> dialog.toggleDietPref(DietPreferenceModel.VEGETARIAN)
            4 -> dialog.toggleDietPref(DietPreferenceModel.VEGAN)
            5 -> dialog.toggleCollectionDay(CollectionDayModel.TODAY)
            6 -> dialog.toggleCollectionDay(CollectionDayModel.TOMORROW)
            7 -> dialog.toggleFoodType(FoodTypeModel.MEAL)
            8 -> dialog.toggleFoodType(FoodTypeModel.BAKED_GOODS)
            9 -> dialog.toggleFoodType(FoodTypeModel.GROCERIES)
            else -> dialog.toggleFoodType(FoodTypeModel.OTHER)
        }
    }
}
