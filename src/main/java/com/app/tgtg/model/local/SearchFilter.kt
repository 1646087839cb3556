package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/** The search text, filters and sort order the item lists are loaded with. */
@Serializable
data class SearchFilter(
    val searchText: String? = null,
    val collectionDays: MutableSet<CollectionDayModel> = mutableSetOf(),
    var collectionTimes: CollectionTimeModel = CollectionTimeModel(),
    val foodTypes: MutableSet<FoodTypeModel> = mutableSetOf(),
    val dietPrefs: MutableSet<DietPreferenceModel> = mutableSetOf(),
    val showOnlyAvailable: Boolean = false,
    val sortOption: SortingPreference = SortingPreference.RELEVANCE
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
}
