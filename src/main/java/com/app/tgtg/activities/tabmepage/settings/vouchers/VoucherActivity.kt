/*
 * Shows the voucher screens through a Compose NavHost that starts at "vouchers", with an
 * add-voucher bottom sheet and a loading overlay on top. addCode drives the sheet: null means
 * closed, and any other value opens it with that text. It is seeded from the "code" extra, by
 * showAddVoucher, or by typing, and it is reset by a dismiss or a successful add. When the view
 * model's add response becomes non-null, the sheet closes, VoucherAddedCoroutine runs and the
 * response is cleared. All the companion accessors return the same view model.
 */
package com.app.tgtg.activities.tabmepage.settings.vouchers

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.activities.listeners.ActionCallback
import app.exceptions.ApiException2
import app.notifications.settings.ActivityInjectorBase
import app.ui.loading.LoadingOverlay
import app.userstate.AppViewModelFactory
import app.voucher.HideLoadingCoroutine
import app.voucher.VoucherAddedCoroutine
import app.voucher.VoucherCallbacks
import app.voucher.VoucherNavGraph
import app.voucher.VoucherViewModel
import com.app.tgtg.R
import kotlinx.coroutines.launch

/**
 * The user's vouchers: the active list, a voucher's details, the used and expired ones, and the
 * sheet that adds a voucher by code. A code handed in by a deep link ("code") opens the sheet
 * pre-filled.
 */
@OptIn(ExperimentalMaterial3Api::class)
class VoucherActivity : ActivityInjectorBase(3) {

    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Created on first access, scoped to this activity and kept across configuration changes.
     */
    val viewModel: VoucherViewModel by viewModels()

    /** The view model, for callers that take it lazily (it also handles adding vouchers). */
    val addVoucherViewModelLazy: Lazy<VoucherViewModel> = lazy { viewModel }

    /** The code typed in the add sheet; null while the sheet is closed. */
    val addCode: MutableState<String?> = mutableStateOf(null)

    /**
     * Lazy, so the callback is built in onCreate when it is first registered, not while the
     * activity is constructed.
     */
    private val backPressedCallback by lazy { ActionCallback(this, 5) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // After recreation the intent still carries "code", so this check keeps the sheet from
        // reopening by itself. addCode is not saved and starts as null again.
        if (savedInstanceState == null) {
            intent.getStringExtra("code")?.let { addCode.value = it }
        }
        setContent { Screen() }
    }

    /** Opens the add sheet afresh: the last voucher's answer and error are gone. */
    fun showAddVoucher() {
        // Both states are cleared first. A leftover response would make the LaunchedEffect close
        // the new sheet at once, and a leftover error would show immediately.
        viewModel.addVoucherResponseState.value = null
        viewModel.addVoucherErrorState.value = null
        // A code already typed is kept; otherwise an empty string opens an empty sheet. So null
        // becomes "", while "ABC" stays "ABC".
        addCode.value = addCode.value ?: ""
    }

    @Composable
    private fun Screen() {
        val navController = rememberNavController()
        // Remembered across recompositions and handed to the nav graph.
        val selected = remember { mutableStateOf<String?>(null) }
        val loading by viewModel.loadingFlow.collectAsState()
        // Reading the state during composition makes Screen recompose whenever addCode changes.
        val code = addCode.value
        Box(Modifier.fillMaxSize()) {
            NavHost(navController, startDestination = "vouchers") {
                VoucherNavGraph(this@VoucherActivity, navController, selected, 0).invoke(this)
            }
            if (code != null) {
                // The sheet opens fully expanded, with no half-open step.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val response = viewModel.addVoucherResponseState.collectAsState()
                val error by viewModel.addVoucherErrorState.collectAsState()
                // Keyed on the response, so this runs again each time the response changes. It
                // closes the sheet state, runs VoucherAddedCoroutine, then clears the response so
                // the same answer is not handled twice.
                LaunchedEffect(response.value) {
                    if (response.value != null) {
                        addCode.value = null
                        VoucherAddedCoroutine(sheetState, this@VoucherActivity, response, navController).run()
                        viewModel.addVoucherResponseState.value = null
                    }
                }
                val scope = rememberCoroutineScope()
                // Dismissing closes the sheet by setting addCode to null, then runs
                // HideLoadingCoroutine in the remembered scope.
                ModalBottomSheet(
                    onDismissRequest = {
                        addCode.value = null
                        scope.launch { HideLoadingCoroutine(sheetState, this@VoucherActivity).run() }
                    },
                    sheetState = sheetState,
                ) {
                    Column(Modifier.fillMaxWidth().padding(24.dp)) {
                        Text(stringResource(R.string.rewards_add_voucher_title))
                        OutlinedTextField(
                            value = code,
                            onValueChange = { addCode.value = it; viewModel.addVoucherErrorState.value = null },
                            label = { Text(stringResource(R.string.rewards_voucher_code_hint)) },
                            isError = error != null,
                            supportingText = error?.let { e ->
                                {
                                    // An ApiException2 with code "VOUCHER_NOT_FOUND" shows the
                                    // localized invalid-code text. Any other error shows its own
                                    // message, or nothing if the message is null.
                                    Text(if ((e as? ApiException2)?.code == "VOUCHER_NOT_FOUND") stringResource(R.string.app_invalid_code_message) else e.message.orEmpty())
                                }
                            },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        )
                        // Enabled only for a non-blank code while nothing is loading, so "  " or a
                        // pending request keeps it disabled.
                        Button(
                            onClick = { VoucherCallbacks(this@VoucherActivity, 0).invoke(code) },
                            enabled = code.isNotBlank() && !loading,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(stringResource(R.string.rewards_add_voucher_button))
                        }
                    }
                }
            }
            // Drawn after the NavHost in the same Box, so it covers the voucher screens.
            if (loading) {
                LoadingOverlay()
            }
        }
    }

    companion object {
        @JvmStatic
        fun viewModelOf(activity: VoucherActivity): VoucherViewModel = activity.viewModel

        @JvmStatic
        fun voucherListViewModel(activity: VoucherActivity): VoucherViewModel = activity.viewModel

        @JvmStatic
        fun getViewModel(activity: VoucherActivity): VoucherViewModel = activity.viewModel
    }
}
