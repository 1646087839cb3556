/*
 * Checks that permission answers reach the screen that asked for them. Two answering routes are
 * used. answerPushOptIn calls onRequestPermissionsResult directly. answer delivers the result of
 * the system dialog's activity, with the names and results extras that the activity result route
 * reads. Before answering, both grant the permissions on the shadow application when the answer is
 * yes, so later permission checks agree with the result. The tests cover the push opt-in after
 * sign-up, repeated refusals on the notification settings screen, and the calendar on the purchase
 * reminder and on the order screen. They also cover the location from the map button.
 */
package app.jobs.background

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.testing.Backend
import app.testing.awaitNextActivity
import app.testing.swipeTo
import app.testing.tap
import com.app.tgtg.activities.login.optin.OptInActivity
import optin.ui.OptInContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.userstate.AppPreferences
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import android.app.Activity
import android.app.NotificationManager
import android.provider.CalendarContract
import android.view.View
import app.api.ApiService
import app.di.Navigator
import app.testing.Screen
import app.testing.appGraph
import app.testing.awaitUntil
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import kotlinx.coroutines.runBlocking
import android.location.Location
import android.location.LocationManager
import app.browse.main.ItemFragmentHost
import app.map.browse.BrowseMapFragment
import app.util.NavigationTab
import locationbutton.LocationButtonState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Permission answers, routed by obnedor's CallbackDispatcher to the screen that asked. */
@RunWith(RobolectricTestRunner::class)
class PermissionResultsTest {
    @get:Rule val backend = Backend()

    /** The push opt-in: its yes asks for the notification permission, and the system's dialog answers [granted]. */
    private fun answerPushOptIn(granted: Boolean): OptInActivity {
        // The opt-in is started as the push kind in the sign-up context.
        backend.signIn("push-optin@example.com")
        val intent = Intent(ApplicationProvider.getApplicationContext(), OptInActivity::class.java)
            .putExtra(OptInActivity.EXTRA_TYPE, "push").putExtra(OptInActivity.EXTRA_CONTEXT, OptInContext.SIGNUP)
        val optIn = Robolectric.buildActivity(OptInActivity::class.java, intent).setup().get()
        tap(optIn.binding!!.btnPositive)
        // The last request the opt-in made must be for the notification permission alone.
        val asked = shadowOf(optIn).lastRequestedPermission
        shadowOf(optIn).nextStartedActivity // the system's permission dialog
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Granting on the application makes later permission checks agree with the result passed
        // in.
        if (granted) shadowOf(optIn.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        optIn.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        return optIn
    }

    @Test
    fun grantingNotificationsSavesThePushOptInAndTheAppGoesOn() {
        val optIn = answerPushOptIn(granted = true)
        assertEquals(LocationPickerActivity::class.java.name, awaitNextActivity(optIn).component!!.className)
        // The backend user's push opt-in follows the answer.
        assertEquals(true, backend.server.state.users.values.single().pushOptIn)
    }

    @Test
    fun aRefusalIsRememberedAndThePushOptInStaysOff() {
        val optIn = answerPushOptIn(granted = false)
        assertEquals(LocationPickerActivity::class.java.name, awaitNextActivity(optIn).component!!.className)
        assertEquals(false, backend.server.state.users.values.single().pushOptIn)
        // The refusal is remembered on the device as having asked for notifications.
        assertTrue(AppPreferences.hasAskedForNotifications())
    }

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Answers the last permission request of [activity] for every permission it named, as the system's dialog does. */
    private fun answer(activity: Activity, granted: Boolean): List<String> {
        // Answers every permission named in the request with the same result. For the calendar,
        // [READ, WRITE] refused gives [DENIED, DENIED]. The names are returned so tests can assert
        // exactly what was asked.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        val dialog = shadowOf(activity).nextStartedActivityForResult.intent
        if (granted) shadowOf(activity.application).grantPermissions(*asked)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result }))
        return asked.toList()
    }

    private fun createOrder(itemId: String): String = runBlocking {
        // Orders the item through ApiService and returns the new order's id; getOrThrow fails the
        // test on error.
        appGraph().get(ApiService::class.java).createOrder(itemId, CreateOrderRequestV8(1, null)).getOrThrow().order!!.orderId
    }

    @Test
    fun twoRefusalsOnTheNotificationSettingsScreenSendTheUserToTheSystemSettings() {
        backend.signIn("settings-refusal@example.com")
        // With notifications off at system level, the toggle has to ask for the permission.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
        // Toggling before loading ends could be lost, so the test waits for loading to finish.
        awaitUntil { settings.getViewModel().isLoadingState.value == false }
        // Each of the two toggles asks again, and each ask is refused.
        repeat(2) {
            tap(settings.binding.notificationToggle.binding.categorySwitch)
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), answer(settings, granted = false))
        }
        // After two refusals the permission is marked blocked; the third toggle shows the
        // explanation instead of asking again.
        assertTrue(AppPreferences.isNotificationPermissionBlocked())
        tap(settings.binding.notificationToggle.binding.categorySwitch)
        Screen(settings).awaitText(context.getString(R.string.notification_settings_activity_body_res))
        // No new permission dialog is started on the third toggle.
        assertEquals(null, shadowOf(settings).nextStartedActivityForResult)
    }

    @Test
    fun aRefusedCalendarOnThePurchaseReminderPromptIsExplainedNextTime() {
        backend.signIn("reminder-refusal@example.com")
        // The post-purchase screen takes the order id wrapped as OrderId.
        val intent = Intent(context, PostPurchaseActivity::class.java).putExtra("ORDER_ID", OrderId(createOrder("1001")))
        val screen = Robolectric.buildActivity(PostPurchaseActivity::class.java, intent).setup().get()
        // The popup's views appear after loading, so the test waits for this one to exist.
        awaitUntil { screen.findViewById<View>(2131362044) != null }
        swipeTo(screen.findViewById<View>(2131362044)) // the success popup's continue button, below its pictures
        tap(screen.findViewById<View>(2131362044))
        // The reminder prompt is the first child fragment of the first fragment.
        awaitUntil { screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() is AddReminderFragment }
        // Turning the reminder on asks for both calendar permissions, which are refused.
        Screen(screen).toggle(1)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), answer(screen, granted = false))
        // The first refusal is recorded as calendar permission having been requested.
        assertTrue(AppPreferences.isCalendarPermissionRequested())
        // The second attempt shows the allow action instead of starting the system dialog.
        Screen(screen).toggle(1)
        Screen(screen).awaitText(context.getString(R.string.action_btn_allow))
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun allowingTheCalendarOnTheOrderScreenPutsThePickupInTheCalendar() {
        backend.signIn("order-calendar@example.com")
        // A plain activity is enough for Navigator to start the order screen from; its started
        // intent is then replayed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.openOrder(host, createOrder("1001"), null, OrderType.MAGICBAG, null, false)
        val order = Robolectric.buildActivity(SurpriseBagOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        Screen(order).awaitText("Add to calendar")
        Screen(order).click("Add to calendar")
        // Allowing both calendar permissions lets the screen insert the pickup event.
        assertEquals(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), answer(order, granted = true))
        // Takes the first insert into the calendar's events table.
        val event = shadowOf(order.contentResolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }
        assertTrue(event.contentValues.getAsString(CalendarContract.Events.TITLE).contains("Corner Bakery"))
        // The calendar reads the zone by its id ("Europe/Copenhagen"), not by its display name.
        assertEquals(java.util.TimeZone.getDefault().id, event.contentValues.getAsString(CalendarContract.Events.EVENT_TIMEZONE))
        // A positive id means the inserted event's id was saved on the order.
        assertTrue(order.getViewModel().orderState.order.value!!.calendarEventId > 0)
    }

    @Test
    fun allowingLocationFromTheMapsButtonTakesTheDevicesPosition() {
        backend.signIn("map-location@example.com")
        // The picked place and the device position differ, so the test can tell which one the map
        // uses.
        pickPlace()
        val device = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7000; longitude = 12.6000; time = 1 }
        shadowOf(context.getSystemService(LocationManager::class.java)).run {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, device)
        }
        val main = openMain(NavigationTab.MAP).get()
        // The map tab's host is found by the tab's name used as its fragment tag.
        val host = main.supportFragmentManager.findFragmentByTag(NavigationTab.MAP.name) as ItemFragmentHost
        var found: BrowseMapFragment? = null
        // Polls until the pager's page 1 is the map fragment and its location button shows; the
        // fragment is kept for the rest of the test.
        Screen(main).await { found = host.viewPagerAdapter.getFragment(1) as BrowseMapFragment?; found?.binding?.mapButton?.visibility == View.VISIBLE }
        val map = found!!
        // A refusal offers to choose a place instead, and its button opens the location picker.
        tap(map.binding!!.mapButton)
        // Refuses the location request started by the map button.
        answer(main, granted = false)
        Screen(main).awaitText("Choose a place on the map or search for one to find food near it.")
        Screen(main).click("Choose a place")
        // Drains every started-for-result intent until none is left and checks that one of them
        // opens the location picker.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }.any { it.intent.component!!.className == LocationPickerActivity::class.java.name })
        tap(map.binding!!.mapButton)
        // The second tap asks only for fine location, and this time it is granted.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), answer(main, granted = true))
        assertEquals(LocationButtonState.CLICKED, map.locationButtonState.value)
        // The map's location becomes the device position, not the picked place.
        assertEquals(55.7000 to 12.6000, map.getViewModel().location!!.let { it.latitude to it.longitude })
    }
}
