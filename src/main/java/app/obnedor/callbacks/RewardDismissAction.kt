package app.obnedor.callbacks

import android.content.Context

/** A reward card's dismiss action; [scaler] turns its dp sizes into pixels. */
class RewardDismissAction(val scaler: Scaler) {

    /** The screen density of a context: the factor from dp to pixels. */
    class Scaler(private val context: Context) {
        fun getFactor(): Float = context.resources.displayMetrics.density
    }
}
