// Stands for Hilt's ViewComponentManager.FragmentContextWrapper: the app's hilt.ThemedContext.
package Oc

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class l_2 : hilt.ThemedContext {
    constructor(base: Context, fragment: Fragment) : super(base, fragment)
    constructor(inflater: LayoutInflater, fragment: Fragment) : super(inflater, fragment)
}
