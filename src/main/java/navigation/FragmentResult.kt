package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Asks the activity to show [fragmentClass] (a bottom sheet built by its no-argument constructor) with [args]. */
class FragmentResult(
    val fragmentClass: Class<out Fragment>,
    val args: Bundle? = null,
) : ActivityResult()
