package badges

import app.ui.util.showTopBar

/** Recomposes showTopBar with the arguments of the first call. */
class TopBarRestarter(
    @JvmField val onBackPressed: Function0<*>,
    @JvmField val onInfoPressed: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        showTopBar(onBackPressed, onInfoPressed, composer as runtime.ComposerHandle, changed or 1)
        return Unit
    }
}
