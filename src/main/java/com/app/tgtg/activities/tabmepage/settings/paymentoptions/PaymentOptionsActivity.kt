/*
 * Shows the user's saved payment methods as a Compose screen, grouping active and expired cards
 * and letting each one be deleted after confirmation. The view model supplies the loading flag,
 * the list and a removed flag, all collected as Compose state; the card awaiting confirmation and
 * the banner visibility are local remembered state. A removal starts when a row's delete click
 * sets the pending card, which opens the dialog, and continues to removePaymentMethod. Once the
 * removed flag reads true, the screen clears the pending card, fetches the list again and shows a
 * banner. onResume loads the list each time the screen comes to the front.
 */
package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewModelScope
import banners.CardRemovedBanner
import app.notifications.settings.ActivityInjectorBase
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.CardStatus
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import dialogs.ConfirmationDialog
import emptystate.NoPaymentMethods
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import payments.PaymentMethodRow
import payments.PaymentOptionsViewModel
import theme.AppColors
import theme.AppTypography
import toolbar.TopBar
import app.util.AppUtils

class PaymentOptionsActivity : ActivityInjectorBase(1) {
    companion object {
        /** The stability flag that the lowered Compose callers read (nothing of this screen is stable). */
        const val UNSET = 0
    }

    /**
     * Scoped to this activity by viewModels(), so the view model and its loaded list outlive
     * configuration changes.
     */
    internal val viewModel: PaymentOptionsViewModel by viewModels()

    /**
     * Enabled from construction; once it is registered in onCreate, back closes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /** [PaymentOptionsContent] called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("paymentOptionsContentWithComposer")
    fun PaymentOptionsContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Wraps the composable call in a lambda and invokes it in its two-argument form, passing
        // the given composer and change flags straight through.
        val content: @Composable () -> Unit = { PaymentOptionsContent() }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    fun PaymentOptionsContent() {
        val isLoading = viewModel.isLoading.collectAsState()
        val paymentMethods = viewModel.paymentMethods.collectAsState()
        // Holding a card here is what opens the confirmation dialog; null means no removal is
        // pending.
        val paymentMethodToRemove = remember { mutableStateOf<SavedPaymentMethod?>(null) }
        val showRemoveDialog = remember { mutableStateOf(false) }
        val refresh = viewModel.paymentMethodRemoved.collectAsState()

        if (showRemoveDialog.value) {
            // Remembered inside the if, so each time the banner block enters composition it starts
            // out visible again.
            val dialogState = remember { mutableStateOf(true) }
            CardRemovedBanner(dialogState, Modifier.zIndex(1f))
            // Keyed on a constant, so it starts once per entry of this block. It suspends until
            // the banner sets dialogState to false, then hides the block, which also discards
            // dialogState.
            LaunchedEffect(null) {
                snapshotFlow { dialogState.value }.first { !it }
                showRemoveDialog.value = false
            }
        }

        // Checked on every composition: while the removed flag reads true, this clears the pending
        // card (closing the dialog), starts a fresh fetch in the view model scope and shows the
        // banner.
        if (refresh.value) {
            paymentMethodToRemove.value = null
            viewModel.viewModelScope.launch {
                viewModel.fetchPaymentMethods()
            }
            showRemoveDialog.value = true
        }

        // The list below still composes while loading, with the indicator added alongside it
        // rather than in its place.
        if (isLoading.value) {
            LoadingIndicator()
        }

        // Copied to a local so the click lambdas capture this exact card, not whatever the state
        // holds at click time.
        val cardToRemoveValue = paymentMethodToRemove.value
        if (cardToRemoveValue != null) {
            // Confirming only asks the view model to remove the card, which stays pending until
            // the removed flag triggers the refresh above; cancelling clears it straight away.
            ConfirmationDialog(
                title = R.string.payment_delete_dialog_title,
                text = R.string.payment_delete_dialog_remove_text,
                primaryButtonText = R.string.cta_yes,
                onPrimaryClick = { viewModel.removePaymentMethod(cardToRemoveValue) },
                secondaryButtonText = R.string.cta_cancel,
                onSecondaryClick = { paymentMethodToRemove.value = null }
            )
        }

        Box(modifier = Modifier.background(AppColors.screenBackground)) {
            Column(modifier = Modifier.background(AppColors.screenBackground).fillMaxSize()) {
                TopBar(
                    title = stringResource(R.string.payment_delete_dialog_title),
                    onBackClick = { finish() }
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val payments = paymentMethods.value
                    // Only ACTIVE and EXPIRED statuses are shown. A card with any other status
                    // appears in neither list, so a list holding only such cards shows no section
                    // and no empty state.
                    val activeCards = payments.filter { it.cardStatus == CardStatus.ACTIVE }
                    val expiredCards = payments.filter { it.cardStatus == CardStatus.EXPIRED }

                    when {
                        // The empty state depends on the raw list being empty, not on both
                        // filtered lists being empty.
                        payments.isEmpty() -> NoPaymentMethods()
                        else -> {
                            if (activeCards.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(12.dp))
                                LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
                                    // Delete on any row only records the card; the dialog above
                                    // does the rest, and expired rows below behave the same way.
                                    items(activeCards) { paymentMethod ->
                                        PaymentMethodRow(
                                            paymentMethod = paymentMethod,
                                            onDeleteClick = { paymentMethodToRemove.value = paymentMethod }
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }

                            if (expiredCards.isNotEmpty()) {
                                // The divider colour shows as a 1dp line above and below the section
                                Column(
                                    modifier = Modifier
                                        .background(AppColors.divider)
                                        .padding(top = 1.dp, bottom = 1.dp)
                                        .background(AppColors.sectionBackground)
                                ) {
                                    Spacer(modifier = Modifier.height(12.dp))
                                    Text(
                                        text = stringResource(R.string.payment_method_expired),
                                        modifier = Modifier.padding(start = 16.dp),
                                        color = AppColors.secondaryText,
                                        style = AppTypography.caption
                                    )
                                    Spacer(modifier = Modifier.height(12.dp))
                                    LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
                                        items(expiredCards) { paymentMethod ->
                                            PaymentMethodRow(
                                                paymentMethod = paymentMethod,
                                                onDeleteClick = { paymentMethodToRemove.value = paymentMethod }
                                            )
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // The back callback is already registered when content is set, so both the top bar and
        // system back end in finish.
        setContent {
            PaymentOptionsContent()
        }
        AppUtils.setStatusBarStyle(window, this, R.color.white_FF, true)
        finishSetup()
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model scope, so a running load is not tied to this activity's
        // lifecycle; each resume, including the first, starts another load.
        viewModel.viewModelScope.launch {
            viewModel.loadPaymentMethods()
        }
    }
}
