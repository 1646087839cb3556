package app.ui.color

object ColorConstants {
    /** The dimming drawn over content behind an open drawer (DrawerLayout's default scrim). */
    const val SCRIM: Int = -0x67000000
}
