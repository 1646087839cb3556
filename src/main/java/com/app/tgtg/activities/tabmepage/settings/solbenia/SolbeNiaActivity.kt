/*
 * Lets the user type a code to unlock a store and lists entries backed by SolbeNiaViewModel.
 * onCreate wires the unlock button, the search field and the toolbar to dispatcher objects, and
 * subscribes to the view model's loading, empty-list, no-results and error streams. It then builds
 * the list with show and delete handlers, fills the search field from the intent's code extra, and
 * calls viewModel.init last. onEmptyCode and showErrorState are view-side reactions that flag a
 * missing code or a failed load.
 */
package com.app.tgtg.activities.tabmepage.settings.solbenia

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import app.activities.listeners.ActionCallback as ActivityBackCallback
import app.badge.InjectableActivity
import app.checkout.ObserverDispatcher
import app.databinding.SolbeNiaBinding
import app.dispatch.DispatchFunction
import app.solbenia.SolbeNiaActionConsumer
import app.solbenia.SolbeNiaAdapter
import app.solbenia.SolbeNiaItemDecoration
import app.solbenia.SolbeNiaObserver
import app.solbenia.SolbeNiaViewModel
import app.location.LocationPickerEventConsumer
import app.profileedit.EditorActionListener
import app.store.view2.CallbackRouter
import app.util.TextWatcherAdapter
import app.util.AppUtils.setStatusBarStyle
import extensions.setDebouncedClickListener
import app.ui.click.ClickListenerWrapper
import com.adyen.checkout.ui.core.a_2
import java.util.ArrayList

class SolbeNiaActivity : InjectableActivity(29) {

    val viewModel by viewModels<SolbeNiaViewModel>()

    val backPressedCallback = ActivityBackCallback(this, 1)
    lateinit var binding: SolbeNiaBinding
    lateinit var adapter: SolbeNiaAdapter
    lateinit var layoutManager: SolbeNiaLayoutManager
    /**
     * Guards against adding the search field's text watcher twice on the same instance.
     */
    var textWatcherAttached = false

    /** An unlock tap with no code typed: the code field says a code is needed. */
    fun onEmptyCode() {
        // Sets the error on the field and moves focus there so the message appears at the input.
        binding.codeInput.error = getString(com.app.tgtg.R.string.app_invalid_code_message)
        binding.codeInput.requestFocus()
    }

    fun showErrorState() {
        with(binding) {
            // Replaces the loading indicator with the error text and leaves the list as it is.
            noStoresError.setText(2132019597)
            noStoresError.visibility = View.VISIBLE
            loading.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty query, which is later written into the search field.
        val initialQuery = intent.getStringExtra(CODE) ?: ""

        binding = SolbeNiaBinding.inflate(layoutInflater)
        val contentView = binding.root
        setContentView(contentView)
        setStatusBarStyle(window, this@SolbeNiaActivity, 2131100808, true)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        binding.btnUnlockStore.setDebouncedClickListener(DispatchFunction(12, this, binding))

        binding.toolbar.navigationButton.setOnClickListener(
            ClickListenerWrapper(SolbeNiaActionConsumer(this, 0))
        )

        // The watcher is attached before setText below, so the initial query reaches its handler
        // just like typed text.
        with(binding.includeSearchView) {
            setOnEditorActionListener(EditorActionListener(binding, 1))
            if (!textWatcherAttached) {
                textWatcherAttached = true
                addTextChangedListener(
                    TextWatcherAdapter(
                        LocationPickerEventConsumer(5, binding, this@SolbeNiaActivity)
                    )
                )
            }
        }

        viewModel.apply {

            includeShouldShowLoadingResult.observe(
                this@SolbeNiaActivity,
                SolbeNiaObserver(0, binding, this@SolbeNiaActivity)
            )
            includeHasEmptyList.observe(
                this@SolbeNiaActivity,
                SolbeNiaObserver(1, binding, this@SolbeNiaActivity)
            )

            includeNoResults.observe(this@SolbeNiaActivity, ObserverDispatcher(this@SolbeNiaActivity, 6))

            errorEvent.observe(
                this@SolbeNiaActivity,
                Observer(CallbackRouter(this@SolbeNiaActivity, 21))
            )
        }

        binding.toolbar.titleText.setText(2132018211)
        binding.toolbar.actionButton.visibility = View.GONE

        adapter = SolbeNiaAdapter().apply {
            items = ArrayList()
            onShowConsumer = SolbeNiaActionConsumer(this@SolbeNiaActivity, 1)
            onDeleteConsumer = SolbeNiaActionConsumer(this@SolbeNiaActivity, 2)
        }.also { adapter ->
            binding.solbeNiaList.apply {
                setAdapter(adapter)
                // The field is assigned here, before setLayoutManager reads it.
                this@SolbeNiaActivity.layoutManager = SolbeNiaLayoutManager(this@SolbeNiaActivity)
                setAdapter(getAdapter())
                setLayoutManager(this@SolbeNiaActivity.layoutManager)
                addItemDecoration(SolbeNiaItemDecoration())
                itemAnimator = DefaultItemAnimator()
            }
        }

        with(binding.toolbar.actionButton) {
            visibility = View.GONE
            setImageResource(2131231356)
            contentDescription = getString(2132018203)
            setOnClickListener(a_2(this@SolbeNiaActivity, 17))
        }

        with(binding.includeSearchView) {
            setText(initialQuery)
            setHint(2132018206)
            // Plain text input with keyboard suggestions turned off.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            setFocusable(true)
            setFocusableInTouchMode(true)
        }

        updateContentInsets()

        // Runs only after the views, the adapter and every observer are in place.
        viewModel.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because the callback was added without a lifecycle owner.
        backPressedCallback.remove()
    }

    companion object {
        /**
         * Intent extra key read in onCreate for the initial search text.
         */
        const val CODE = "code"
    }
}
