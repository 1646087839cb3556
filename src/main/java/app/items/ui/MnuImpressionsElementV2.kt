/*
 * A value holder pairing an ItemReference and a view with horizontal and vertical positions.
 */
package app.items.ui

import android.view.View

data class MnuImpressionsElementV2(
    val leanImpressionObject: ItemReference?,
    val view: View?,
    val horPos: Int,
    val vertPos: Int
)
