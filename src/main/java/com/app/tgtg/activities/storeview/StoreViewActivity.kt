/*
 * Builds the store page's views in code and wires the back button and the name row to
 * StoreViewCallback. It then fills the page from a StoreInformation passed in the intent and from
 * three StoreViewModel2 LiveData streams: store info, deep-link origin and missing location. A
 * loading popup is posted onto the root view while shouldShowLoading holds, and onDestroy hides
 * it. The insets and load work run in lifecycleScope, so both are cancelled when the activity is
 * destroyed.
 */
package com.app.tgtg.activities.storeview

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.Q_2
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.badge.InjectableActivity
import app.payment.dialog.LoadingPopupWindow
import app.store.view.StoreLoadLambda
import app.store.view.StoreInsetsLauncher
import app.store.view.StoreViewCallback
import app.store.view.StoreViewModel2
import app.terms.state.InsetsPadding
import com.app.tgtg.model.remote.item.StoreInformation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A store's page for the store id handed in as "store_id": its logo, name, branch and distance, then
 * the modules built from the loaded store (address, flash sales, items, details, contact).
 */
class StoreViewActivity : InjectableActivity(21) {

    /**
     * Holds the views that onCreate creates, so that callbacks and other code can reach them by
     * name.
     */
    class Binding(
        val root: LinearLayout,
        val storeViewToolbar: LinearLayout,
        val ibBackContainer: LinearLayout,
        val backButton: ImageButton,
        val ivStoreLogo: ImageView,
        val storeNameAndBranch: TextView,
        val storeName: TextView,
        val branch: TextView,
        val distance: TextView,
        val recyclerView: RecyclerView,
    ) {
        /**
         * Another name for recyclerView, not a second list.
         */
        val rvItemList: RecyclerView get() = recyclerView
    }

    /** The screen's arguments, read from the launch extras. */
    class StoreArguments(val savedStateHandle: SavedStateHandle)

    /**
     * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    private val viewModelLazy = viewModels<StoreViewModel2>()
    /**
     * viewModels creates the view model on first access and keeps the same instance across
     * configuration changes.
     */
    val viewModel: StoreViewModel2 get() = viewModelLazy.value

    var adapter: RecyclerView.Adapter<*>? = null
    var modules: ArrayList<Any> = ArrayList()
    var storeDetailView: Any? = null
    var loadingPopup: LoadingPopupWindow? = null
    /**
     * Starts true, so onCreate always creates the popup. The check repeated inside the posted task
     * is what a flag cleared in the meantime can still stop.
     */
    var shouldShowLoading = true

    val insetsFlow: StateFlow<InsetsPadding> get() = insetsState

    /**
     * Built once, on first use. Every launch extra, such as "store_id", is copied into a fresh
     * SavedStateHandle under the same key. With no extras, the handle stays empty.
     */
    private val arguments by lazy {
        val handle = SavedStateHandle()
        intent.extras?.let { extras -> extras.keySet().forEach { key -> handle[key] = @Suppress("DEPRECATION") extras.get(key) } }
        StoreArguments(handle)
    }

    fun getStoreArguments(): StoreArguments = arguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, Q_2(this, 23))
        // The tree is a vertical root with a toolbar row on top: the back button in its container,
        // the logo, then a column of the four texts. The list sits below the toolbar.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        val backContainer = LinearLayout(this)
        val names = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding = Binding(
            root, toolbar, backContainer, ImageButton(this), ImageView(this), TextView(this), TextView(this),
            TextView(this), TextView(this), RecyclerView(this),
        )
        binding.backButton.setImageResource(android.R.drawable.ic_menu_revert)
        backContainer.addView(binding.backButton)
        toolbar.addView(backContainer)
        toolbar.addView(binding.ivStoreLogo)
        names.addView(binding.storeNameAndBranch)
        names.addView(binding.storeName)
        names.addView(binding.branch)
        names.addView(binding.distance)
        toolbar.addView(names)
        root.addView(toolbar)
        // A height of 0 with weight 1 lets the list take whatever height the toolbar leaves.
        root.addView(binding.recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Both click targets go through StoreViewCallback, each with its own case, and receive the
        // clicked view.
        binding.backButton.setOnClickListener { StoreViewCallback(this, 3).invoke(it) }
        binding.storeNameAndBranch.setOnClickListener { StoreViewCallback(this, 4).invoke(it) }

        // Receives savedInstanceState, which is null on a first launch.
        storeDetailView = app.store.view2.StoreDetailView(this, savedInstanceState)
        val store = intent.getParcelableExtra<StoreInformation>("store")
        // A store passed in the intent is shown at once through case 0. This is the same path that
        // store info from the view model takes later.
        if (store != null) StoreViewCallback(this, 0).invoke(store)
        // These observers are tied to this activity's lifecycle and deliver only while it is at
        // least started.
        viewModel.storeInfoLiveDataView.observe(this, Observer { StoreViewCallback(this, 0).invoke(it) })
        viewModel.fromDeeplinkLiveDataView.observe(this, Observer { StoreViewCallback(this, 1).invoke(it) })
        viewModel.locationUnavailableLiveDataView.observe(this, Observer { StoreViewCallback(this, 2).invoke(it) })
        lifecycleScope.launch { StoreInsetsLauncher(this@StoreViewActivity).launchInsets() }
        if (shouldShowLoading) {
            // Showing is posted to the root's message queue, so it runs after the root is
            // attached. The flag is read again at that point.
            loadingPopup = LoadingPopupWindow(this).also { popup -> root.post { if (shouldShowLoading) popup.show(root) } }
        }
        // Started after the observers above are registered.
        lifecycleScope.launch { StoreLoadLambda(viewModel).load() }
        viewModel.trackStoreScreen()
    }

    override fun onDestroy() {
        // Hidden before super.onDestroy, so the popup does not outlive the window it was shown on.
        loadingPopup?.hide()
        super.onDestroy()
    }
}
