package app.jobs.checkout

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.checkout.OrderFragment
import app.checkout.PaymentOptionsFragment
import app.testing.Backend
import app.testing.Screen
import app.jobs.items.scrollDiscoverTo
import app.testing.tap
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.hardware.biometrics.BiometricManager
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.order.AuthorizationPayload
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.junit.Rule
import org.junit.After
import com.adyen.checkout.components.core.StandInPayments
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jobs.discover.openTab
import app.jobs.profile.online
import app.jobs.profile.tapAndOpen
import app.testing.findViews
import app.util.NavigationTab
import androidx.fragment.app.DialogFragment
import app.testing.awaitNextActivity
import app.testing.viewWithText
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reserving a bag from its item screen: the checkout sheet, a payment method, the order and its payment. */
@RunWith(RobolectricTestRunner::class)
class ReserveTest {
    @get:Rule val backend = Backend()

    /** The checkout's animations never stop, so its screens run the looper in bounded steps. */
    private lateinit var screen: Screen
    private lateinit var reserved: org.robolectric.android.controller.ActivityController<ItemViewActivity>

    @Test
    fun reservingABagCreatesTheOrderAndLeavesItUnpaid() {
        val activity = reserve("1001", "PayPal")
        val order = backend.server.state.orders.values.single()
        assertEquals("ACTIVE", order.state)
        assertFalse(order.isDonation)
        assertEquals(4, backend.server.state.items["1001"]!!.stock)
        // The payment stand-in never pays by itself: the payment stays open and the sheet keeps waiting.
        assertEquals(null, backend.server.state.payments["pay-" + order.id])
        screen.settle(10_000)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPaidOrderOpensThePostPurchaseSteps() {
        val activity = reserve("1001", "PayPal")
        val order = backend.server.state.orders.values.single()
        assertEquals(PostPurchaseActivity::class.java.name, payAndAwaitOrder(activity, order.id).component!!.className)
        assertEquals("ACTIVE", order.state)
    }

    @Test
    fun aDeclinedPaymentAbortsTheOrderAndReturnsTheStock() {
        val activity = reserve("1001", "PayPal")
        val order = backend.server.state.orders.values.single()
        backend.call("test/pay?payment_id=pay-" + order.id + "&state=FAILED")
        screen.await { order.state == "CANCELLED" }
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("PaymentFragment"))
        // Reserving again, the checkout tells that the bank did not approve the payment.
        touch(activity.binding.btnPositive)
        screen.click("Continue")
        val denied = activity.getString(R.string.checkout_screen_message)
        screen.awaitText(denied)
        // A tap on the banner closes it.
        screen.click(denied)
        screen.await { denied !in screen.texts() }
        // The terms link of a bag's checkout opens the terms and conditions (not the parcels' terms).
        screen.click(activity.getString(R.string.checkout_terms))
        assertEquals(true, shadowOf(activity).nextStartedActivity.getStringExtra("URL")!!.endsWith("/terms-and-conditions"))
    }

    @Test
    fun leavingGooglePayAbortsTheOrder() {
        val activity = reserve("1001", "PayPal")
        val order = backend.server.state.orders.values.single()
        // The shopper backs out of the provider's screen: request 1245 returns without data, which the activity hands on.
        (activity.supportFragmentManager.findFragmentByTag("PaymentFragment") as OrderFragment)
            .handleActivityResult(android.app.Activity.RESULT_CANCELED, null)
        screen.await { order.state == "CANCELLED" }
        assertEquals(5, backend.server.state.items["1001"]!!.stock)
    }

    @Test
    fun anUnpaidOrderIsResumedOnTheItemScreenAtTheNextStart() {
        reserve("1001", "PayPal", bags = 3)
        val order = backend.server.state.orders.values.single()
        assertEquals(3, order.quantity)
        // The app's process ends with the payment still open: the item screen and its payment sheet are gone.
        reserved.pause().stop().destroy()
        // The app is started again from its launcher while the payment is still open.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        (splash.supportFragmentManager.findFragmentByTag("Cookies Fragment") as DialogFragment?)?.let {
            tap(viewWithText(it.dialog!!.window!!.decorView, splash.getString(R.string.login_screen_consent_ok)))
        }
        val next = awaitNextActivity(splash)
        assertEquals(ItemViewActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("resumePaymentFlow", false))
        val again = Robolectric.buildActivity(ItemViewActivity::class.java, next).setup().get()
        screen = Screen(again, maxTasks = 50)
        screen.await { again.supportFragmentManager.findFragmentByTag("PaymentFragment") is OrderFragment }
        // The post-purchase steps name the resumed order's bag and its three bags.
        val bought = payAndAwaitOrder(again, order.id)
        assertEquals(ItemId("1001"), bought.getParcelableExtra<ItemId>("ITEM_ID"))
        assertEquals(3, bought.getIntExtra("QUANTITY", 0))
    }

    @Test
    fun aBagIsDonatedFromDiscoverThroughTheCheckoutSheet() {
        val main = backend.openTab("donor@example.com", NavigationTab.DISCOVER)
        val feed = main.findViewById<RecyclerView>(R.id.recycler_stores)
        scrollDiscoverTo(main, "Donate a bag")
        tap(findViews(feed) { it is TextView && it.isShown && it.text == "Donate a bag" }.first().parent as View)
        val next = awaitNextActivity(main)
        val activity = Robolectric.buildActivity(com.app.tgtg.activities.donations.DonationActivity::class.java, next).setup().get()
        screen = Screen(activity, maxTasks = 50)
        touch(activity.binding.btnPositive)
        screen.await { activity.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
        val sheet = activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment
        assertEquals(true, sheet.viewModel.isDonation)
        pay(sheet, "PayPal")
        screen.await { activity.supportFragmentManager.findFragmentByTag("PaymentFragment") is OrderFragment }
        val order = backend.server.state.orders.values.single()
        assertEquals("1002", order.itemId)
        // Unpaid until the provider approves it.
        screen.await { "pay-" + order.id in backend.server.state.payments }
        assertEquals(null, backend.server.state.payments["pay-" + order.id])
        // Paid, the donor is thanked for the donation (no reminder to pick it up).
        val thanks = Robolectric.buildActivity(PostPurchaseActivity::class.java, payAndAwaitOrder(activity, order.id)).setup().get()
        Screen(thanks).awaitText("Thank you for your donation!")
        // Top to bottom: the animation, the title, what the donation does, then Continue.
        Screen(thanks).awaitText(thanks.getString(R.string.donation_success_description))
        val tops = listOf(R.id.animation_view, R.id.title, R.id.first_text_view, R.id.btn_continue).map { IntArray(2).also { a -> thanks.findViewById<View>(it).getLocationInWindow(a) }[1] }
        assertEquals(tops.sorted(), tops)
        // The stand-in keeps it as a donation, so the main screen tells the donor of no order to collect.
        assertEquals(true, order.isDonation)
        Screen(thanks).click("Continue")
        val home = Robolectric.buildActivity(MainActivity::class.java, awaitNextActivity(thanks)).setup().get()
        Screen(home).frames()
        assertFalse(home.binding!!.mainView!!.alertBanner.isShown)
        // The donor finds it in the order history (Profile, Badges, a badge's "See your orders"): nothing to swipe to collect.
        online()
        tap(home.findViewById(R.id.tab_profile))
        val badges = tapAndOpen(home, home.getString(R.string.h11_profile_badges_title))
        Screen(badges).click("Regular saver")
        val history = tapAndOpen(badges, "See your orders")
        val shown = tapAndOpen(history, "Corner Bakery \u00b7 Pastry box")
        // Shown as the order card shows a donation: no pickup by the donor, nothing to swipe to collect.
        Screen(shown).awaitText("Order information")
        assertFalse(Screen(shown).texts().any { "Swipe to collect" in it || "Pick up at" in it })
    }

    /**
     * Pays a bag with the buyer's saved card 4242 on a device with strong biometrics, accepts the one-tap offer
     * shown once it is paid and confirms it with the fingerprint; returns the card's identifier.
     */
    private fun enrolThroughTheOffer(): String {
        var cardId = ""
        val activity = reserve("1001", "Card 4242", setUp = {
            backend.call("test/saveCard?email=buyer@example.com&last4=4242")
            cardId = backend.server.state.users.values.single().savedCards.single()["identifier"]!!.jsonPrimitive.content
            deviceBiometrics(available = true)
            // The card provider takes the saved card's details.
            StandInPayments.approvedDetails = PaymentMethodDetails("scheme", mapOf("storedPaymentMethodId" to cardId))
        })
        val order = backend.server.state.orders.values.single()
        backend.call("test/pay?payment_id=pay-" + order.id)
        // The offer of one-tap pay, accepted.
        screen.awaitText("Pay faster next time?")
        screen.click("Use fingerprint")
        screen.await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        var next: Intent? = null
        screen.await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(OrderId(order.id), next!!.getParcelableExtra<OrderId>("ORDER_ID"))
        StandInPayments.approvedDetails = null
        return cardId
    }

    @After fun noCardProvider() { StandInPayments.approvedDetails = null }

    /** The device's biometric hardware (Robolectric's BiometricManager): strong biometrics enrolled, or none. */
    private fun deviceBiometrics(available: Boolean) {
        val biometrics = Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(available)
        if (available) biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    private fun authorization(activity: ItemViewActivity) =
        (activity.supportFragmentManager.findFragmentByTag("PaymentFragment") as OrderFragment).paymentViewModel.savedState["authorizationPayload"] as AuthorizationPayload?

    @Test
    fun aCardSetUpForOneTapPayAfterItsFirstPaymentIsPaidAfterTheFingerprintNextTime() {
        val cardId = enrolThroughTheOffer()
        val secret = backend.server.state.users.values.single().cardSecrets[cardId]!!
        val activity = reserve("1001", "Card 4242", signIn = false, started = { ShadowBiometricPrompt.getCurrentPrompt() != null })
        val order = backend.server.state.orders.values.last()
        // Nothing is paid before the fingerprint.
        assertFalse(("pay-" + order.id) in backend.server.state.payments)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screen.await { ("pay-" + order.id) in backend.server.state.payments }
        // The card's secret, decrypted with the key the fingerprint unlocked, authorises the payment.
        assertEquals(secret, authorization(activity)?.authData)
        // It is sent with the pay request.
        val sent = backend.server.state.lastBodies["api/order/v8/${order.id}/pay"]!!["authorization"]!!.jsonObject
        assertEquals(secret, sent["auth_data"]!!.jsonPrimitive.content)
        payAndAwaitOrder(activity, order.id)
    }

    @Test
    fun withoutBiometricsOnTheDeviceTheSavedCardIsPaidTheUsualWay() {
        val cardId = enrolThroughTheOffer()
        deviceBiometrics(available = false)
        reserve("1001", "Card 4242", signIn = false, started = { backend.server.state.orders.values.last().state == "CANCELLED" })
        // No fingerprint is asked for: the card's form goes to the card stand-in, which declines, so the order is aborted.
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt())
        // The card is paid without its secret from now on.
        assertEquals(listOf(cardId), AppPreferences.getCardsWithoutBiometrics())
    }

    /** Waits for [button] to be laid out, as a user waits for it to show, and touches it. */
    private fun touch(button: View) {
        screen.await { button.isShown && button.height > 0 }
        screen.tap(button)
    }

    /** Opens the bag's screen as the Navigator does, taps reserve, and pays with [method] on the checkout sheet. */
    private fun reserve(
        itemId: String, method: String, setUp: () -> Unit = {}, signIn: Boolean = true, bags: Int = 1,
        started: (ItemViewActivity) -> Boolean = { it.supportFragmentManager.findFragmentByTag("PaymentFragment") is OrderFragment && backend.server.state.payments.isNotEmpty() },
    ): ItemViewActivity {
        if (signIn) backend.signIn("buyer@example.com")
        setUp()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ItemViewActivity::class.java)
            .putExtra("item_id", ItemId(itemId)).putExtra("resumePaymentFlow", false)
        reserved = Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup()
        val activity = reserved.get()
        screen = Screen(activity, maxTasks = 50)
        screen.await { activity.viewModel.item.value != null }
        touch(activity.binding.btnPositive)
        screen.await { activity.supportFragmentManager.findFragmentByTag("CHECKOUT") is PaymentOptionsFragment }
        screen.click("Continue")
        repeat(bags - 1) { screen.click("+") }
        // A first checkout warns of no denied payment.
        assertFalse(screen.texts().any { it == activity.getString(R.string.checkout_screen_message) })
        pay(activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as PaymentOptionsFragment, method)
        screen.await { started(activity) }
        return activity
    }

    /** The provider takes the payment of order [orderId]; [activity] then opens the order's post-purchase steps, whose intent this returns. */
    private fun payAndAwaitOrder(activity: android.app.Activity, orderId: String): Intent {
        backend.call("test/pay?payment_id=pay-$orderId")
        var next: Intent? = null
        screen.await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(OrderId(orderId), next!!.getParcelableExtra<OrderId>("ORDER_ID"))
        return next!!
    }

    /** Picks [method] as the payment-methods sheet's tap does (PaymentMethodSelectHandler), then taps the pay button. */
    private fun pay(sheet: PaymentOptionsFragment, method: String) {
        screen.await { sheet.viewModel.paymentMethods.value.any { it.displayName == method } }
        sheet.viewModel.updatePaymentMethods(true, sheet.viewModel.paymentMethods.value.first { it.displayName == method }, sheet.viewModel.paymentMethods.value)
        screen.touch("Pay")
    }
}
