/*
 * Shows the search filters as a half-height bottom sheet and writes the user's choices into the
 * shared filter state. Chip taps change the SearchFilter held by the FilterViewModel's store in
 * place, then post it to a LiveData whose observer repaints the chips. The availability switch
 * instead replaces FilterStore.searchFilter with a copy. After each change, notifyFiltersChanged
 * asks the ItemListViewModel for a fresh item count when the count experiment is active. That
 * count comes back as the confirm button's label.
 */
package app.filter

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.databinding.FilterScreenBinding
import app.itemlist.ItemListViewModel
import app.userstate.FilterStore
import app.util.AppUtils
import app.util.CountExperimentGroup
import app.util.FeatureFlag2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.app.tgtg.R
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.CollectionTimeModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.local.SearchFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.RangeSlider

class FilterDialogFragment : BaseDialogFragment() {

	/**
	 * Set in onCreateView. Every use below dereferences it with !!, so these methods may only run
	 * while the view exists.
	 */
	internal var binding: FilterScreenBinding? = null

	/**
	 * Both view models are scoped to the host activity, so filter state outlives this dialog and
	 * is shared with the item list.
	 */
	internal val viewModel: FilterViewModel by activityViewModels()
	private val filterViewModel: ItemListViewModel by activityViewModels()

	internal var sourceScreen: String? = null

	companion object {
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme)
			.apply {
				// The sheet container is looked up only once the dialog is shown. The !! throws if
				// no design_bottom_sheet view is found.
				setOnShowListener { dialogInterface ->
					val bottomSheet =
						(dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
					// The bottom sheet should be set to half the screen height
					bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels / 2
					bottomSheet.requestLayout()
					// Expanding makes the sheet open straight at the fixed half-screen height set
					// above.
					BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
				}
			}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val root = inflater.inflate(R.layout.filter_screen, container, false)

		binding = FilterScreenBinding.bind(root)

		// The sheet is half the screen high: its options scroll within it.
		return NestedScrollView(requireContext()).apply { addView(binding!!.root) }
	}

	override fun onResume() {
		super.onResume()

		// sourceScreen is read from the arguments at the end of onViewCreated, which runs before
		// onResume. An absent value is sent as an empty string.
		viewModel
			.eventTrackingManager
			.trackEvent(
				event = AnalyticsEvent.SCREEN_FILTER,
				properties =
					mapOf(
						AnalyticsProperty.SCREEN to (sourceScreen ?: ""),
					),
			)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// These observers use the dialog's view lifecycle as owner, so they are removed when
		// this dialog's view is destroyed.
		viewModel
			.filterFlow
			.observe(viewLifecycleOwner, Observer(this::updateFilterUI))
		viewModel
			.collectionDaysFlow
			.observe(viewLifecycleOwner, Observer(this::updateFilterUI))
		viewModel
			.collectionTimesFlow
			.observe(viewLifecycleOwner, Observer(this::updateFilterUI))
		viewModel
			.foodTypesFlow
			.observe(viewLifecycleOwner, Observer(this::updateFilterUI))
		viewModel
			.dietPrefsFlow
			.observe(viewLifecycleOwner, Observer(this::updateFilterUI))

		// Start with the plain label. With the experiment active, the observed count replaces it,
		// e.g. a count of "12" becomes the formatted items-available text containing 12.
		updateButtonLabel("")
		// The item count on the confirm button is only shown for the active experiment group
		val countVariant = filterViewModel.experimentManager.findVariant(FeatureFlag2.APP_CM_ITEMSCOUNT)
		// A null variant counts as not active, and the group name is matched ignoring case.
		if (countVariant != null && AppUtils.equalsIgnoreCase(countVariant, CountExperimentGroup.ACTIVE.value)) {
			filterViewModel
				.totalItemsCollectedLiveData
				.observe(viewLifecycleOwner, Observer(this::updateButtonLabel))
		}

		binding!!.apply {
			closeBtn.setOnClickListener {
				dismiss()
			}

			confirmBtn.text = getString(R.string.resources_show_items)
			confirmBtn.setOnClickListener(FilterClickListener(1, this@FilterDialogFragment))

			clearBtn.setOnClickListener {
				// resetFilters replaces the store's filter with one keeping only the search text
				// and posts it to every flow.
				viewModel.resetFilters()
				// The flows repaint the chips only: the switch and the time slider show the cleared filter here.
				tgtgFilterBtn.isChecked = !FilterStore.searchFilter.showOnlyAvailable
				// The switch assignment above runs toggleTgtgFilterBtnState when it actually flips
				// the state, because its listener is attached by then.
				timeSlider.values = FilterStore.searchFilter.collectionTimes.rawTimes
				notifyFiltersChanged()
			}

			// The switch is inverted: checked means showOnlyAvailable is false. It is set before
			// its listener is attached, so this initial state does not trigger
			// toggleTgtgFilterBtnState.
			tgtgFilterBtn.isChecked = !FilterStore.searchFilter.showOnlyAvailable
			tgtgFilterBtn.setOnCheckedChangeListener { _, _ -> toggleTgtgFilterBtnState() }

			// Initial chip states are read from the repository filter directly, since the flows
			// may not hold a value yet.
			updateCollectionDayChecks(viewModel.filtersRepository.filter)
			todayBtn.setOnClickListener {
				toggleCollectionDay(CollectionDayModel.TODAY)
			}

			collectTmrwBtn.setOnClickListener {
				toggleCollectionDay(CollectionDayModel.TOMORROW)
			}

			// This runs once per view, and each call adds another pair of slider listeners.
			updateCollectionTimeSlider(viewModel.filtersRepository.filter.collectionTimes)

			updateFoodTypeChecks(viewModel.filtersRepository.filter)
			mealTypeBtn.setOnClickListener {
				toggleFoodType(FoodTypeModel.MEAL)
			}
			cakesTypeBtn.setOnClickListener {
				toggleFoodType(FoodTypeModel.BAKED_GOODS)
			}
			groceriesTypeBtn.setOnClickListener {
				toggleFoodType(FoodTypeModel.GROCERIES)
			}
			otherTypeBtn.setOnClickListener {
				toggleFoodType(FoodTypeModel.OTHER)
			}
			updateDietPrefChecks(viewModel.filtersRepository.filter)
			vegBtn.setOnClickListener {
				toggleDietPref(DietPreferenceModel.VEGETARIAN)
			}
			veganBtn.setOnClickListener {
				toggleDietPref(DietPreferenceModel.VEGAN)
			}

			// Keep searchtext and sort options from current filters
			viewModel.filtersRepository.filter.searchText = FilterStore.searchFilter.searchText
			viewModel.filtersRepository.filter.sortOption = FilterStore.searchFilter.sortOption
		}

		// Track analytics
		arguments?.apply {
			// Stored for the screen event sent from onResume.
			sourceScreen = getString("source")
		}
	}

	private fun updateCollectionTimeSlider(collectionTimeModel: CollectionTimeModel) {
		binding!!.apply {
			timeLabel.text = formatCollectionTime(collectionTimeModel)
			// Values are set before the listeners are added, so this initial position is not
			// written back through toggleCollectionTime.
			timeSlider.values = collectionTimeModel.rawTimes
			timeSlider.addOnSliderTouchListener(
				object : RangeSlider.OnSliderTouchListener {
					override fun onStartTrackingTouch(slider: RangeSlider) {}

					// The item count is requested only when the user releases the thumb, not at
					// every step of a drag.
					override fun onStopTrackingTouch(slider: RangeSlider) {
						notifyFiltersChanged()
					}
				},
			)
			// Each value change stores the slider's range in the repository filter and refreshes
			// the label. Nothing is posted to collectionTimesFlow.
			timeSlider.addOnChangeListener { _, _, _ ->
				toggleCollectionTime()
				timeLabel.text = formatCollectionTime(viewModel.filtersRepository.filter.collectionTimes)
			}
		}
	}

	/**
	 * An inactive time model reads as all day. Otherwise, the model's toString is inserted into
	 * the collection time text.
	 */
	internal fun formatCollectionTime(collectionTimeModel: CollectionTimeModel): String {
		return when {
			!collectionTimeModel.isActive -> getString(R.string.resource_all_day)
			else -> String.format(
				getString(R.string.filter_screen_desc_collection_time),
				collectionTimeModel.toString(),
			)
		}
	}

	private fun toggleTgtgFilterBtnState() {
		// This replaces FilterStore.searchFilter with a copy rather than editing the repository
		// filter that the chips use.
		FilterStore.searchFilter =
			FilterStore.searchFilter.copy(showOnlyAvailable = !binding!!.tgtgFilterBtn.isChecked)
		notifyFiltersChanged()
		// The tracked value is the showOnlyAvailable just stored, sent as "true" or "false".
		viewModel.eventTrackingManager.trackEvent(
			event = AnalyticsEvent.FILTER_AVAILABLE_ITEMS,
			properties =
				mapOf(
					AnalyticsProperty.FILTER_VALUE_AVAILABLE to
						(!binding!!.tgtgFilterBtn.isChecked).toString(),
				),
		)
	}

	/**
	 * Removes the day if present and adds it otherwise, so this path keeps at most one entry per
	 * day. The same filter object is then posted, so the chips repaint before the count is
	 * requested.
	 */
	internal fun toggleCollectionDay(collectionDay: CollectionDayModel) {
		val filterData = viewModel.filtersRepository.filter
		if (filterData.collectionDays.contains(collectionDay)) filterData.collectionDays.remove(
			collectionDay,
		) else filterData.collectionDays.add(collectionDay)
		// setValue delivers synchronously and must run on the main thread, which click listeners
		// do.
		viewModel.collectionDaysFlow.value = filterData
		notifyFiltersChanged()
	}

	private fun toggleCollectionTime() {
		// The whole time model is replaced with the one built from the slider's current values.
		val timeModel = binding!!.timeSlider.toModel()
		viewModel.filtersRepository.filter.collectionTimes = timeModel
	}

	/**
	 * Follows the same remove-or-add, post, then notify order as toggleCollectionDay, for food
	 * types.
	 */
	internal fun toggleFoodType(foodType: FoodTypeModel) {
		val filterData = viewModel.filtersRepository.filter
		if (filterData.foodTypes.contains(foodType)) filterData.foodTypes.remove(foodType) else filterData.foodTypes.add(
			foodType,
		)
		viewModel.foodTypesFlow.value = filterData
		notifyFiltersChanged()
	}

	/**
	 * Follows the same remove-or-add, post, then notify order as toggleCollectionDay, for diet
	 * preferences.
	 */
	internal fun toggleDietPref(dietPref: DietPreferenceModel) {
		val filterData = viewModel.filtersRepository.filter
		if (filterData.dietPrefs.contains(dietPref)) filterData.dietPrefs.remove(dietPref) else filterData.dietPrefs.add(
			dietPref,
		)
		viewModel.dietPrefsFlow.value = filterData
		notifyFiltersChanged()
	}

	/**
	 * Shared by all five flows, so any post repaints the day, food type and diet chips together
	 * from the posted filter.
	 */
	private fun updateFilterUI(filter: SearchFilter) {
		updateCollectionDayChecks(filter)
		updateFoodTypeChecks(filter)
		updateDietPrefChecks(filter)
	}

	/**
	 * Each chip's selected state is whether its value is in the given filter. Chips are set to
	 * match, not toggled.
	 */
	internal fun updateCollectionDayChecks(searchFilter: SearchFilter) {
		binding!!.todayBtn.updateSelectedState(
			searchFilter.collectionDays.contains(CollectionDayModel.TODAY),
		)
		binding!!.collectTmrwBtn.updateSelectedState(
			searchFilter.collectionDays.contains(CollectionDayModel.TOMORROW),
		)
	}

	internal fun updateFoodTypeChecks(searchFilter: SearchFilter) {
		binding!!.mealTypeBtn.updateSelectedState(searchFilter.foodTypes.contains(FoodTypeModel.MEAL))
		binding!!.cakesTypeBtn.updateSelectedState(
			searchFilter.foodTypes.contains(FoodTypeModel.BAKED_GOODS),
		)
		binding!!.groceriesTypeBtn.updateSelectedState(
			searchFilter.foodTypes.contains(FoodTypeModel.GROCERIES),
		)
		binding!!.otherTypeBtn.updateSelectedState(searchFilter.foodTypes.contains(FoodTypeModel.OTHER))
	}

	internal fun updateDietPrefChecks(searchFilter: SearchFilter) {
		binding!!.vegBtn
			.updateSelectedState(searchFilter.dietPrefs.contains(DietPreferenceModel.VEGETARIAN))
		binding!!.veganBtn
			.updateSelectedState(searchFilter.dietPrefs.contains(DietPreferenceModel.VEGAN))
	}

	/**
	 * An empty string restores the plain label. Any other text is inserted into the
	 * items-available text.
	 */
	internal fun updateButtonLabel(totalCollected: String) {
		binding!!.confirmBtn.text =
			when {
				totalCollected.isEmpty() -> getString(R.string.resources_show_items)
				else -> String.format(getString(R.string.filter_screen_items_available_btn_text), totalCollected)
			}
	}

	/**
	 * Without a network, it shows a toast (only while attached to an activity) and requests
	 * nothing.
	 */
	internal fun notifyFiltersChanged() {
		val itemListActivity = filterViewModel
		if (!AppUtils.isNetworkConnected(requireContext())) {
			if (activity != null) {
				Toast.makeText(activity, R.string.toast_network_error, Toast.LENGTH_SHORT).show()
			}
			return
		}

		// The experiment check is repeated here, so outside the active group a filter change
		// requests no count.
		val variant = itemListActivity.experimentManager.findVariant(FeatureFlag2.APP_CM_ITEMSCOUNT)
		val collectCount =
			variant != null &&
				AppUtils.equalsIgnoreCase(
					variant,
					CountExperimentGroup.ACTIVE.value,
				)

		if (collectCount) {
			// The result of countItems arrives through totalItemsCollectedLiveData, which
			// onViewCreated observes only for the active group.
			itemListActivity.countItems()
		}
	}
}
