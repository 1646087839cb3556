/*
 * Builds a screen that shows a stored moneySaved amount and a horizontally paged list of monthly
 * savings loaded through MoneySavedViewModel. onCreate inflates the binding, registers the back
 * callback, attaches three MoneySavedObserver instances and sets click and scroll listeners. It
 * then fills the static views and configures the RecyclerView with MonthlySavingsAdapter before
 * starting the fetch. As MoneySavedContract, the activity receives updateMagicBagLabel calls with
 * a list position and relabels sixthView from that item's magicBagCount.
 */
package com.app.tgtg.activities.tabprofile.impact.moneysaved

import app.analytics2.AnalyticsEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.notifications.settings.ActivityInjectorBase
import app.notifications.settings.FunctionObserver
import app.databinding.MoneySavedBinding
import app.payment.dialog.LoadingPopupWindow
import extensions.formatPriceTimes
import extensions.observeLifecycleEvents
import kotlinx.coroutines.launch
import moneysaved.FetchMoneySavedContinuation
import moneysaved.MoneySavedClickListener
import moneysaved.MoneySavedContract
import moneysaved.MoneySavedObserver
import moneysaved.MoneySavedViewModel
import moneysaved.MonthlySavingsAdapter
import app.activities.listeners.ActionCallback as ActivityBackCallback
import providers.MoneySavedLoader
import app.util.setStatusBarStyle
import app.userstate.AppPreferences

class MoneySavedActivity : ActivityInjectorBase(8), MoneySavedContract {
    internal lateinit var binding: MoneySavedBinding
    /**
     * A reference to the list's layout manager, kept in this field when onCreate configures
     * secondView.
     */
    private var layoutManager: LinearLayoutManager? = null
    private val viewModel by viewModels<MoneySavedViewModel>()
    /**
     * Built lazily on first read; onDestroy's isShowing check is enough to create it.
     */
    val loader: LoadingPopupWindow by lazy(MoneySavedLoader(this, 11))

    internal lateinit var adapter: MonthlySavingsAdapter
    private val backCallback = ActivityBackCallback(this, 11)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoneySavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarStyle(this, 2131099685, true)

        onBackPressedDispatcher.addCallback(backCallback)

        observeLifecycleEvents(viewModel.moneySavedLiveData, this, MoneySavedObserver(this, 0))
        viewModel.loadingLiveData.observe(this, FunctionObserver(3, MoneySavedObserver(this, 1)))
        observeLifecycleEvents(viewModel.errors, this, MoneySavedObserver(this, 2))

        binding.seventhView.actionView.setOnClickListener(MoneySavedClickListener(this, 0))
        binding.thirdView.setOnClickListener(MoneySavedClickListener(this, 1))
        // The scroll listener is added before the adapter and layout manager are set further down.
        binding.secondView.addOnScrollListener(ListScrollListener(this, 8))

        updateSeventhView()
        updateFirstView()

        // The adapter must exist before secondView is configured, and updateMagicBagLabel reads
        // its items.
        adapter = MonthlySavingsAdapter(this)

        binding.secondView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@MoneySavedActivity, RecyclerView.HORIZONTAL, true).also {
                this@MoneySavedActivity.layoutManager = it
            }
            // PagerSnapHelper makes the list settle on one item at a time after a fling.
            PagerSnapHelper().attachToRecyclerView(binding.secondView)
            adapter = this@MoneySavedActivity.adapter
        }

        // The loading flag is raised before the fetch coroutine is launched in viewModelScope.
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch(block = FetchMoneySavedContinuation(viewModel, null))
        viewModel.eventTrackingManager.log(AnalyticsEvent.SCREEN_MONEY_SAVED)
        updateContentInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loader.isShowing) loader.hide()
        backCallback.remove()
    }

    override fun updateMagicBagLabel(position: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), leave the label unchanged.
        if (position >= 0) {
            with(binding) {
                // An item with magicBagCount 0 gets one string; any other count, for example 3,
                // gets the other.
                if (adapter.items[position].magicBagCount == 0) {
                    sixthView.text = getString(2132018635)
                } else {
                    sixthView.text = getString(2132018632)
                }
            }
        }
    }

    private fun updateSeventhView() {
        binding.seventhView.label.text = getString(2132018637)
    }

    private fun updateFirstView() {
        binding.firstView.textOne.text = getString(2132018638)
        binding.firstView.imageView.setImageResource(2131231097)
        // The amount comes from AppPreferences, so it shows the stored figure before the fetch
        // completes.
        binding.firstView.textTwo.text = formatPriceTimes(AppPreferences.getInstance().moneySaved, 1)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
