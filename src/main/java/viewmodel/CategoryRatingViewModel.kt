package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ratingnav.RatingCategory

/** The answers of a category-by-category rating: stars, chosen feedback options and comment per category. */
class CategoryRatingViewModel : ViewModel() {
    data class CategoryAnswer(val rating: Int, val options: List<Any?> = emptyList(), val comment: String = "")

    private val answersState = MutableStateFlow<Map<RatingCategory, CategoryAnswer>>(emptyMap())
    val answers: StateFlow<Map<RatingCategory, CategoryAnswer>> = answersState.asStateFlow()

    private val categoryState = MutableStateFlow(RatingCategory.entries.first())
    val currentCategory: StateFlow<RatingCategory> = categoryState.asStateFlow()

    fun onRatingChanged(category: RatingCategory, rating: Int) {
        val previous = answersState.value[category]
        // A changed rating drops the options chosen for the old one.
        val answer = if (previous == null || previous.rating != rating) CategoryAnswer(rating) else previous
        answersState.value = answersState.value + (category to answer)
    }

    /** Stores the category's answer and moves on to the next category; true once the last one is done. */
    fun submit(category: RatingCategory, rating: Int, options: List<*>, comment: String): Boolean {
        answersState.value = answersState.value + (category to CategoryAnswer(rating, options.toList(), comment.trim()))
        val next = RatingCategory.entries.getOrNull(category.ordinal + 1)
        if (next != null) categoryState.value = next
        return next == null
    }
}
