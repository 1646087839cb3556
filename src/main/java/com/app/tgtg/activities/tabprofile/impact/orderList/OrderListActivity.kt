/*
 * Builds the order list screen in code: a header, then a swipe-refresh list with an error view and
 * a centred spinner stacked over it. The activity owns the views and the adapter. ErrorViewModel
 * holds the orders, loading and error states and the page cursor. Observers numbered 0 to 2 push
 * each state back into the views, and both the adapter and pull to refresh use OrderListAction 0.
 * onCreate wires all of this and only then requests the first page.
 */
package com.app.tgtg.activities.tabprofile.impact.orderList

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activities.listeners.ActionCallback
import app.databinding.PriceTagBinding
import app.notifications.settings.ActivityInjectorBase
import app.userstate.AppViewModelFactory
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors
import orderlist.ErrorViewModel
import orderlist.OrderListAction
import orderlist.OrderListAdapter
import orderlist.OrderListObserver
import orderlist.OrderListView

/** The user's past orders, grouped by month and loaded a page at a time; pull to refresh reloads them. */
class OrderListActivity : ActivityInjectorBase(9), OrderListView {

    /**
     * header is typed Any, so code that needs its views must cast it back to PriceTagBinding.
     */
    class Binding(
        val root: LinearLayout,
        val header: Any,
        val swipeRefresh: SwipeRefreshLayout,
        val ordersRecycler: RecyclerView,
        val errorView: GenericErrorView,
        val loadingView: ProgressBar,
    )

    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var binding: Binding

    /**
     * viewModels() is lazy: the view model is created on the first getViewModel call, which must
     * come after the activity is attached to its application.
     */
    private val viewModelLazy = viewModels<ErrorViewModel>()

    fun getViewModel(): ErrorViewModel = viewModelLazy.value

    /**
     * Created on first use with an empty list, which updateItems later replaces.
     */
    val adapter: OrderListAdapter by lazy { OrderListAdapter(this, ArrayList(), OrderListAction(this, 0)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ActionCallback(this, 12))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val header = PriceTagBinding(ConstraintLayout(this), LinearLayout(this), ImageView(this), TextView(this), TextView(this))
        val content = FrameLayout(this)
        val swipe = SwipeRefreshLayout(this)
        val recycler = RecyclerView(this)
        // The recycler is SwipeRefreshLayout's only child, which the pull gesture needs to track
        // its scrolling.
        swipe.addView(recycler)
        val errorView = GenericErrorView(this).apply { visibility = View.GONE }
        val loading = ProgressBar(this).apply { visibility = View.GONE }
        content.addView(swipe)
        content.addView(errorView)
        // FrameLayout draws children in the order they were added, so the spinner added last sits
        // above the list and the error view.
        content.addView(loading, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        header.rootView.addView(header.linearView)
        header.linearView.addView(header.textOne)
        header.linearView.addView(header.textTwo)
        // The label beside the bags-saved count (PriceTagBinding.bagCountText) that OrderListObserver sets.
        header.textTwo.setText(R.string.money_saved_activity_text)
        root.addView(header.rootView)
        // A height of 0 with weight 1 makes the content fill whatever height the header leaves.
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        binding = Binding(root, header, swipe, recycler, errorView, loading)
        setContentView(root)

        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        swipe.setOnRefreshListener { OrderListAction(this, 0).invoke() }
        val viewModel = getViewModel()
        // Each state has its own observer. With the activity as owner, they receive updates only
        // while it is started.
        viewModel.ordersState.observe(this, Observer(OrderListObserver(this, 0)))
        viewModel.loadingState.observe(this, Observer(OrderListObserver(this, 1)))
        viewModel.errorState.observe(this, Observer(OrderListObserver(this, 2)))
        loadOrders()
    }

    /**
     * The load runs with the view model's current pageCursor. clearOrders sets that cursor to
     * null, so the next call runs without one.
     */
    fun loadOrders() = getViewModel().loadOrders()

    fun clearOrders() {
        getViewModel().pageCursor = null
        // The adapter is emptied together with the cursor reset, so old rows do not remain above
        // the reloaded ones.
        adapter.updateItems(emptyList())
    }

    fun finishRefresh() {
        // Clears both the pull spinner and the centred spinner, whichever one was showing.
        binding.swipeRefresh.isRefreshing = false
        hideLoading()
    }

    fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    fun showErrors(errors: GenericErrors) {
        // Both spinners are cleared first, then the error view replaces the list.
        finishRefresh()
        binding.ordersRecycler.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.showErrors(errors)
    }
}
