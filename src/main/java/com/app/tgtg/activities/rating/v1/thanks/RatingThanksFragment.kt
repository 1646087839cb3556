/*
 * Draws the rating thank-you page in Compose. The page is reached either through onCreateView or
 * through ThanksContent and renderThanks, for callers that already hold a Composer. Both paths
 * compose the same private Thanks function. Its two buttons do no navigation themselves: each
 * builds a new action object from this fragment and a kind, and invokes it.
 */
package com.app.tgtg.activities.rating.v1.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.coroutine.ActionRunner
import app.ui.components.callComposable
import app.ui.dialogs.FragmentAction
import com.app.tgtg.R

/** The last page of the order rating: thanks the user, then closes or goes to the profile tab. */
class RatingThanksFragment : Fragment() {

    /**
     * No layout file is inflated. The whole page is the Thanks composable, set on a new
     * ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Thanks() } }

    /** The thanks page for callers that pass their composer explicitly. */
    fun ThanksContent(composer: Composer, changed: Int) = callComposable(composer, changed) { Thanks() }

    /**
     * Only forwards to ThanksContent, so every entry point renders the same page.
     */
    fun renderThanks(composer: Composer, changed: Int) = ThanksContent(composer, changed)

    /**
     * Private, so other code reaches it only through onCreateView, ThanksContent or renderThanks.
     */
    @Composable
    private fun Thanks() {
        // spacedBy with CenterVertically keeps the texts and buttons grouped in the middle of the
        // page when they are shorter than it.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text(stringResource(R.string.rating_thanks_title))
            Text(stringResource(R.string.rating_thanks_body))
            // Done hands this fragment and DEFAULT_VALUE to FragmentAction. Changing that constant
            // changes what this button does.
            Button(onClick = { FragmentAction(this@RatingThanksFragment, DEFAULT_VALUE).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.rating_thanks_done))
            }
            // The outlined button is the secondary choice. It passes the fragment and kind 23 to
            // ActionRunner, which decides what happens.
            OutlinedButton(onClick = { ActionRunner(this@RatingThanksFragment, 23).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.rating_thanks_profile))
            }
        }
    }

    companion object {
        /** FragmentAction's kind for this fragment: any kind past 3 finishes the rating activity. */
        const val DEFAULT_VALUE = 4
    }
}
