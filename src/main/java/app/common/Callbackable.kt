package app.common

import android.view.View
import listadapter.GenericItem

/** Told which row of a list was tapped. */
fun interface Callbackable {
    fun onClick(view: View, item: GenericItem)
}
