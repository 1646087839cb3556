package graphics

typealias DrawableCompat = androidx.core.graphics.drawable.DrawableCompat
