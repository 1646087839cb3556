/*
 * An Android view whose body is Compose: AbstractComposeView calls Content to draw a title, a
 * subtitle and a text button. The button's tap goes to a new SwitchAction built with this view and
 * case 0. Outside code sets onActionClick on the view.
 */
package com.app.tgtg.activities.tabdiscover.discoverbuckets.quickFilters

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.SwitchAction
import com.app.tgtg.R

/** Shown when the quick filters leave no items: a message and a button that runs [onActionClick]. */
class FilterNoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as a no-op, so calling it on a view nobody configured does nothing.
     */
    var onActionClick: () -> Unit = {}

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.map_error_no_results_title))
            Text(stringResource(R.string.generic_error_filters_subtitle))
            // The tap goes to SwitchAction with this view and case 0. onActionClick is not called
            // directly here.
            TextButton(onClick = { SwitchAction(this@FilterNoResultView, 0).invoke() }) {
                Text(stringResource(R.string.generic_error_filters_button))
            }
        }
    }

    companion object {
        /**
         * Zero, the same as the constructor's default defStyle.
         */
        const val DEFAULT_VALUE = 0
    }
}
