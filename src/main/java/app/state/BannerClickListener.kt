package app.state

import androidx.fragment.app.DialogFragment

/**
 * Base of the debug screens laid over the app: a dialog fragment that can also be added straight
 * into a container, and is dismissed once its work is done.
 */
abstract class BannerClickListener : DialogFragment()
