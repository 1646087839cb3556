package app.store.milestone

import android.content.Context
import badges.StoreBadge
import com.app.tgtg.R

/** The levels of a store's months-on-the-app badge, by the months they need. */
enum class MonthsOnPlatformMilestone(override val value: Int) : StoreBadge {
    MONTHS_6(6),
    MONTHS_12(12),
    MONTHS_24(24),
    MONTHS_36(36),
    MONTHS_60(60);

    override val title: Int get() = R.string.store_milestone_months_title

    override fun iconResource(): Int = R.drawable.level_badge

    override fun label(context: Context): String = context.getString(R.string.store_milestone_months_label)
}
