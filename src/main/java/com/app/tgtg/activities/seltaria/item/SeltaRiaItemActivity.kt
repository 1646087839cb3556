/*
 * Hosts the item detail screen in Compose and routes its checkout flow. onCreate registers back
 * handling, checks the item id, starts the item load in the view model's scope, and sets a green
 * status bar. The checkout, payment sheet and redirect requests each open a payment options
 * fragment. Payment results and dismissals go to whatever fragment is found under a fixed tag.
 * Font scale is pinned to 1 for this activity.
 */
package com.app.tgtg.activities.seltaria.item

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import app.badge.InjectableActivity
import app.badge.ScreenRenderer
import app.charity.EmptyListener
import app.checkout.OrderFragment
import app.checkout.PaymentOptionsFragment
import checkoutlisteners.CheckoutListener
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import app.itemdetail.SeltaRiaBackCallback
import app.itemdetail.ItemDetailViewModel
import app.itemdetail.ItemLoadCoroutine
import app.coroutines.CoroutineLauncher
import app.payment.dialog.ActionListener
import app.payment.dialog.PaymentHandler
import androidx.core.content.res.ResourcesCompat

class SeltaRiaItemActivity : InjectableActivity(4), CheckoutListener, ActionListener, PaymentHandler {
  val viewModel by viewModels<ItemDetailViewModel>()

  fun viewModel(): ItemDetailViewModel = viewModel
  private val callback = SeltaRiaBackCallback(this@SeltaRiaItemActivity)

  /** The screen's back handling, for the content's back button. */
  val backCallback: SeltaRiaBackCallback get() = callback

  /** The window insets the content pads itself by. */
  val contentDependencies: kotlinx.coroutines.flow.StateFlow<*> get() = insetsState

  override fun attachBaseContext(context: Context?) {
    // The incoming configuration is copied so the original object is not changed, and a default is
    // used when there is no context. The override is applied before super.attachBaseContext,
    // because it can only be set before resources are first read.
    val configuration = context?.resources?.configuration?.let { Configuration(it) } ?: Configuration()
    configuration.fontScale = 1.0f
    applyOverrideConfiguration(configuration)
    super.attachBaseContext(context)
  }

  override fun showCheckoutPopup(item: BasicItem, action: String?, isReservation: Boolean) {
    PaymentOptionsFragment.createCheckout(item, action, "adyencheckout://com.app.tgtg.itemview", isReservation, EmptyListener()).show(supportFragmentManager, "CHECKOUT")
  }

  override fun onAction() {
    // Dismissal is skipped while the activity is going away, and the fragment must still be added,
    // so a late action does nothing.
    if (!isFinishing && !isDestroyed) {
      val fragment = findPaymentFragment()
      if (fragment != null && fragment.isAdded)
        fragment.dismiss()
    }
  }

  override fun showPaymentSheet(item: BasicItem, action: String?) {
    PaymentOptionsFragment.createPaymentSheet(item, action, EmptyListener()).show(supportFragmentManager, "CHECKOUT")
  }

  override fun showCheckoutSheet(item: BasicItem, action: String?) {
    PaymentOptionsFragment.createCheckoutRedirect(item, action, "adyencheckout://com.app.tgtg.itemview", EmptyListener()).show(
      supportFragmentManager, "CHECKOUT"
    )
  }

  /**
   * Returns null when no fragment has that tag or the fragment found is not an OrderFragment.
   */
  fun findPaymentFragment(): OrderFragment? =
    supportFragmentManager.findFragmentByTag("PaymentFragment") as? OrderFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(callback)

    // A null or empty id only sets the error flag; the load below is still launched.
    if (viewModel.itemId == null || viewModel.itemId!!.isEmpty()) viewModel.error.value = true
    viewModel.enabled.value = true
    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ItemLoadCoroutine(viewModel, null), 3)

    val view = ComposeView(this)
    view.setContent {
      ScreenRenderer(this@SeltaRiaItemActivity)
    }
    setContentView(view)

    with(window) {
      // Drawing system bar backgrounds, with translucency cleared, lets statusBarColor take
      // effect. Light status bars then give dark icons on the green bar.
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      statusBarColor = ResourcesCompat.getColor(resources, R.color.light_green, null)
      WindowInsetsControllerCompat(this, this.decorView).isAppearanceLightStatusBars = true
    }
  }

  override fun onDestroy() {
    // The callback was added without a lifecycle owner, so it is not removed automatically; this
    // call unregisters it from the dispatcher.
    callback.remove()
    super.onDestroy()
  }

  override fun handlePayment(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) {
    // Nothing happens when no payment fragment is found.
    findPaymentFragment()?.handlePayment(provider, action, payload)
  }
}
