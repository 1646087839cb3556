package app.animation.targets

import android.view.View

/** A view whose alpha an animator drives. */
class AlphaTarget(@JvmField val drawable: View)
