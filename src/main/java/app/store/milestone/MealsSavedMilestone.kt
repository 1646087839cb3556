package app.store.milestone

import android.content.Context
import badges.StoreBadge
import com.app.tgtg.R

/** The levels of a store's meals-saved badge, by the number of meals saved they need. */
enum class MealsSavedMilestone(override val value: Int) : StoreBadge {
    MEALS_100(100),
    MEALS_500(500),
    MEALS_1000(1000),
    MEALS_5000(5000),
    MEALS_10000(10000);

    override val title: Int get() = R.string.store_milestone_meals_saved_title

    override fun iconResource(): Int = R.drawable.level_badge

    override fun label(context: Context): String = context.getString(R.string.store_milestone_meals_saved_label)
}
