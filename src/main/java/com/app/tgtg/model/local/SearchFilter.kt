package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** The search text, filters and sort order the item lists are loaded with. */
@Serializable
data class SearchFilter(
    var searchText: String? = null,
    val collectionDays: MutableSet<CollectionDayModel> = mutableSetOf(),
    var collectionTimes: CollectionTimeModel = CollectionTimeModel(),
    val foodTypes: MutableSet<FoodTypeModel> = mutableSetOf(),
    val dietPrefs: MutableSet<DietPreferenceModel> = mutableSetOf(),
    val showOnlyAvailable: Boolean = false,
    var sortOption: SortingPreference = SortingPreference.RELEVANCE,
    /** Set when the filter came from a deep link, so Discover keeps its search text once. */
    var isFromDeepLink: Boolean = false
) : java.io.Serializable {
    fun isSearchOn(): Boolean = !searchText.isNullOrBlank()

    fun isPickupTimeSet(): Boolean = collectionTimes.isActive

    /** Whether anything narrows the list beyond the search text. */
    fun isFilterOn(): Boolean =
        collectionDays.isNotEmpty() || isPickupTimeSet() || foodTypes.isNotEmpty() || dietPrefs.isNotEmpty() || showOnlyAvailable

    val collectionDaysStringList: List<String>
        get() = collectionDays.map { it.name }

    val foodTypesStringList: List<String>
        get() = foodTypes.map { it.name }

    val dietPrefsStringList: List<String>
        get() = dietPrefs.map { it.name }

    val categoriesAsStringArray: ArrayList<String>
        get() = ArrayList(foodTypesStringList)

    val dietPreferencesAsStringArray: ArrayList<String>
        get() = ArrayList(dietPrefsStringList)

    /** Selected food types by name, as analytics reports them. */
    @JvmName("selectedFoodTypes")
    fun getFoodTypes(): List<String> = foodTypesStringList

    @JvmName("onlyAvailableShown")
    fun getShowOnlyAvailable(): Boolean = showOnlyAvailable

    @JvmName("selectedDietPrefs")
    fun getDietPrefs(): List<String> = dietPrefsStringList
}
