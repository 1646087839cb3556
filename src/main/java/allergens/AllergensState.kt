package allergens

/** The allergens sheet: loading, shown, failed to load, or closed. */
sealed interface AllergensState

data object AllergensLoading : AllergensState

data object AllergensShown : AllergensState

data object AllergensFailed : AllergensState

data object AllergensClosed : AllergensState
