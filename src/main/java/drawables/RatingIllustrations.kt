package drawables

import com.app.tgtg.R

/** The illustration for a star rating: sad for 1 and 2, neutral for 3 and before a rating, happy for 4 and 5. */
fun ratingIllustration(rating: Int): Int = when (rating) {
    1, 2 -> R.drawable.ic_sad
    4, 5 -> R.drawable.ic_happy
    else -> R.drawable.ic_neutral_grey
}
