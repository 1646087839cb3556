package com.app.tgtg.activities.main.fragments.browse.map.bottomSheet

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.badges.ComposeLambda
import app.ui.components2.MapBottomSheetData

/**
 * The sheet over the browse map: the items of the tapped pin, or the full list of what is on the
 * map. Setting [sheetData] redraws it; null hides its content.
 */
class MapBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var sheetData: MapBottomSheetData? by mutableStateOf(null)

    /** The gap kept above the fully opened sheet. */
    var topOffset: Float = 0f

    /** Closes the sheet; the map fragment replaces it to also reset its own state. */
    var hideBottomSheet: () -> Unit = { sheetData = null }

    /** Runs when the user focuses the order shown in the sheet. */
    var callback: () -> Unit = {}

    @Composable
    override fun Content() {
        ComposeLambda(this, 7).invoke(null, currentComposer, 0)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var stableFlags = 0
    }
}
