/*
 * Forwards both constructors, from a base context or from an inflater plus the fragment, unchanged
 * to hilt.ThemedContext.
 */
package managers

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class ThemedContext : hilt.ThemedContext {
    constructor(base: Context, fragment: Fragment) : super(base, fragment)
    constructor(inflater: LayoutInflater, fragment: Fragment) : super(inflater, fragment)
}
