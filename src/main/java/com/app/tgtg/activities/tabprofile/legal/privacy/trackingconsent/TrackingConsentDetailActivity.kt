/*
 * Renders the DetailsModel passed in the "Details" extra as a Compose header plus a column of
 * views built in code. If the extra is missing or cannot be read as a DetailsModel, it shows an
 * error toast and finishes. Otherwise it clears containerLayout and adds the model's title. Then,
 * for each item, it adds the item's title, then any description, bullets, contents and rows in
 * that order. The back callback is registered before the extra is checked and removed in
 * onDestroy.
 */
package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.core.widget.TextViewCompat
import app.core.ScreenContentLambda
import app.notifications.settings.ActivityInjectorBase
import com.app.tgtg.R
import app.consent.ContentDetailsView
import app.consent.DescriptionView
import app.consent.TitleBodyView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ComposeContainerBinding
import app.activities.listeners.ActionCallback
import app.consent.details.DetailsModel
import app.util.AppUtils

@AndroidEntryPoint
class TrackingConsentDetailActivity : ActivityInjectorBase(13) {

    /**
     * Assigned in onCreate; reading it earlier throws since it is lateinit.
     */
    private lateinit var binding: ComposeContainerBinding

    private val backCallback = ActionCallback(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ComposeContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.setStatusBarStyle(window, this, R.color.container_color, true)

        // Added before the extra check, so the callback is in place on the error path too.
        onBackPressedDispatcher.addCallback(backCallback)

        //region UI  -------------------------------------------------------------------------------
        if (!intent.hasExtra("Details") || IntentCompat.getParcelableExtra(intent, "Details", DetailsModel::class.java) == null) {

            Toast.makeText(this, getString(R.string.global_error), Toast.LENGTH_SHORT).show()
            finishAfterTransition()
        } else {

            // Read a second time; the check above makes it non-null here, so the let block below
            // always runs on this path.
            val details = IntentCompat.getParcelableExtra(intent, "Details", DetailsModel::class.java)

            // Clearing first means the built views never pile on top of views already in the
            // container.
            binding.containerLayout.removeAllViews()

            details?.let { detailsData ->
                val container = binding.containerLayout

                binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
                binding.composeView.setContent {
                    // The header gets the consent_details_title string and the whole details
                    // model.
                    ScreenContentLambda(R.string.consent_details_title, screen = this, viewModel = detailsData)
                }

                // The model's own title goes above all item views.
                container.addView(makeTextView(detailsData.title))

                // Null lists on an item are skipped and empty ones add nothing, so an item with
                // only a title yields one TextView.
                for (item in detailsData.items) {

                    // Title
                    container.addView(makeTextView(item.titleRes))

                    // Description (optional)
                    item.description?.let { desc ->
                        val descView = DescriptionView(this)
                        descView.setContent(desc)
                        container.addView(descView)
                    }

                    // Bullets (optional)
                    item.bullets?.let { bullets ->
                        for (resId in bullets) {
                            val titleBody = TitleBodyView(this)
                            // Each bullet is a string resource shown as the title of its own
                            // TitleBodyView; no body is set.
                            titleBody.setTitle(resId)
                            container.addView(titleBody)
                        }
                    }

                    // Contents (optional)
                    item.contents?.let { contents ->
                        for (content in contents) {
                            val view = ContentDetailsView(this)
                            view.setContent(content)
                            container.addView(view)
                        }
                    }

                    // Rows (optional)
                    item.rows?.let { rows ->
                        for (row in rows) {
                            val view = TitleBodyView(this)
                            // The label is bolded and followed by a space and the value. A label
                            // "Purpose" with value "Ads" becomes "<b>Purpose</b> Ads" before HTML
                            // parsing.
                            view.setContent(AppUtils.fromHtml2("<b>${getString(row.labelRes)}</b> ${getString(row.valueRes)}"))
                            container.addView(view)
                        }
                    }
                }


                // Asks for a new layout pass once all views have been added.
                container.requestLayout()
            }
            // Reached only when the details were read, not on the error path.
            handleTracking()
        }
        //endregion --------------------------------------------------------------------------------
    }

    override fun onDestroy() {
        // Here the callback is removed before super.onDestroy.
        backCallback.remove()
        super.onDestroy()
    }

    /**
     * Builds a full-width, wrap-height title with the titleMedium appearance. Its margins are 16dp
     * at the sides, 8dp above and 6dp below, converted to pixels by AppUtils.dpToPx.
     */
    private fun makeTextView(resId: Int): TextView {
        val tv = TextView(this).apply {
            setText(resId)
            TextViewCompat.setTextAppearance(this, R.style.titleMedium)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    AppUtils.dpToPx(16), AppUtils.dpToPx(8),
                    AppUtils.dpToPx(16), AppUtils.dpToPx(6)
                )
            }
        }
        return tv
    }
}
