package app.util

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** The view-model store of the screen this view is shown in, or null before it is attached. */
fun View.findStoreOwner(): ViewModelStoreOwner? = findViewTreeViewModelStoreOwner()
