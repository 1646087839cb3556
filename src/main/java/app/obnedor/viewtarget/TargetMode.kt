package app.obnedor.viewtarget

/** What kind of view a gesture is looking for: the one it tapped, or the one it scrolled. */
enum class TargetMode {
    Clickable,
    Scrollable,
}
