/*
 * Routes many unrelated callbacks through one class: the constructor's kind chooses the behaviour
 * and the type that target is cast to, so each interface method switches on kind and casts target,
 * and a mismatched pairing fails with a ClassCastException. The activity-result callbacks record
 * permission outcomes for notifications, calendar and location, and react to result codes returned
 * by child screens. apply either sends a gzip-compressed JSON POST and turns the outcome into an
 * o9.c_2 status object, or groups cursor rows by id. b loads a binary weights file, builds an
 * evaluator and hands it to each matcher, and e runs database jobs. The remaining overrides
 * configure tabs, pass IME content to a view, open clicked items, start failure resolutions,
 * refresh cards and forward text edits; target and kind are the only state.
 */
package app.obnedor.callbacks

import android.app.Activity
import android.content.ClipData
import android.content.IntentSender
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import app.browse.main.ItemFragmentHost
import app.map.browse.BrowseMapFragment
import app.map.browse.MapFragmentAction
import app.util.CalendarUtils
import com.adyen.checkout.blik.internal.ui.view.BlikView
import com.adyen.checkout.card.internal.ui.view.StoredCardView
import com.adyen.checkout.mbway.internal.ui.view.MbWayView
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.firebase.encoders.EncodingException
import consumers.ItemConsumer
import app.payment.dialog.PopupDialogBuilder
import app.payment.dialog.SnackbarHelper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.launch
import location.LocationUpdateCallback
import reminder.setCalendarAlerts
import locationbutton.LocationButtonState
import app.di.Navigator
import org.json.JSONObject
import app.userstate.AppPreferences
import androidx.activity.result.ActivityResult
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.tabs.TabLayout

/**
 * Shared callback object; [kind] selects which owner [target] is and which behaviour runs.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int
) : AdyenTextInputEditText.Listener, ItemConsumer, ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy, OnFailureListener, ICardListener,
    P8.j_2, x9.a_2<Any?>, w9.j_2<Any?, Any?> {
    /**
     * The type of output depends on kind: a Boolean for single-permission requests (8, 10), a Map
     * from permission name to grant for multi-permission requests (11, 12, 15), and an
     * ActivityResult for launched activities (14, 16 and the else branch).
     */
    override fun onActivityResult(output: Any?) {
        when (kind) {
            8 -> {
                val activity = target as OptInActivity
                val isAllowed = output as Boolean
                // A denial reaches AppPreferences only when shouldShowRequestPermissionRationale
                // is also false, which after a denial usually means the system will no longer
                // prompt; an ordinary first denial is not recorded.
                if (!isAllowed && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                    AppPreferences.onNotificationPermissionDenied()
                }
                val viewModel = activity.getViewModel()
                // The grant is written to the user and to the push preferences before
                // syncPreferences runs, so the sync sends the new value.
                viewModel.userRepository.getUser().wantsPushNotifications = isAllowed
                viewModel.notificationManager.pushPreferences.setPushEnabled(isAllowed)
                viewModel.syncPreferences()
            }

            10 -> {
                val fragment = target as BrowseMapFragment
                val isAllowed = output as Boolean
                // The flow depends on two checks. Granted with location services on marks the
                // button CLICKED and requests a location through LocationUpdateCallback kind 4;
                // granted with services off asks the user to enable them.
                if (isAllowed) {
                    if (fragment.getViewModel().locationManager.isLocationEnabled()) {
                        fragment.locationButtonState.value = LocationButtonState.CLICKED
                        val viewModel = fragment.getViewModel()
                        val callback = LocationUpdateCallback(viewModel, 4)
                        viewModel.locationManager.requestLocation(false, callback)
                    } else {
                        // Records that a location-services prompt has been requested for this
                        // fragment before the request is made.
                        fragment.awaitingLocationSettings = true
                        val viewModel = fragment.getViewModel()
                        val activity = fragment.requireActivity()
                        viewModel.locationManager.requestLocationServices(activity)
                    }
                } else {
                    fragment.getViewModel()
                    // On denial a popup appears only when shouldPromptLocationSettings allows it;
                    // its primary button runs MapFragmentAction kind 3.
                    if (AppPreferences.shouldPromptLocationSettings()) {
                        val builder = PopupDialogBuilder(fragment.requireActivity())
                        builder.setTitleRes(2132018329)
                        builder.setBodyRes(2132018328)
                        builder.setPrimaryButtonRes(2132018330)
                        builder.setSecondaryButtonRes(2132017187)
                        builder.onPrimaryClick = MapFragmentAction(fragment, 3)
                        builder.createPopup()
                    } else {
                        fragment.getViewModel()
                    }
                }
            }

            11 -> {
                val activity = target as SurpriseBagOrderActivity
                val permissionsMap = output as Map<*, *>
                // Each map entry is checked on its own, so the order of entries does not change
                // the outcome.
                for (entry in permissionsMap) {
                    val permissionName = entry.key as String
                    val isAllowed = entry.value as Boolean
                    if (permissionName == "android.permission.POST_NOTIFICATIONS") {
                        if (!isAllowed && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                            AppPreferences.onNotificationPermissionDenied()
                        }
                    } else if (permissionName == "android.permission.WRITE_CALENDAR") {
                        if (!isAllowed && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_CALENDAR")) {
                            AppPreferences.onCalendarPermissionDenied()
                        }
                        if (isAllowed) {
                            val order = activity.getViewModel().orderState.order.value
                            // A calendarEventId of 0 means the order has no calendar entry yet; a
                            // nonzero id stops a repeated grant from adding the same order twice.
                            if (order != null && order.calendarEventId == 0) {
                                // The new event id is stored on the in-memory order right away;
                                // orderId and the id are captured into locals so the launched
                                // coroutine persists exactly these values.
                                order.calendarEventId = CalendarUtils.addOrderToCalendar(activity, order, activity.getViewModel().userRepository.getUser().email)
                                val viewModel = activity.getViewModel()
                                val orderId = order.orderId
                                val calendarEventId = order.calendarEventId
                                viewModel.viewModelScope.launch {
                                    viewModel.saveCalendarEventId(orderId, calendarEventId)
                                }
                            }
                        }
                    }
                }
                // Both refreshes run after the loop whatever was granted, including for an empty
                // map.
                activity.getViewModel().refreshNotificationStatus()
                activity.getViewModel().refreshCalendarStatus()
            }

            12 -> {
                val fragment = target as AddReminderFragment
                val permissionsMap = output as Map<*, *>
                for (entry in permissionsMap) {
                    val permissionName = entry.key as String
                    val isAllowed = entry.value as Boolean
                    if (permissionName == "android.permission.POST_NOTIFICATIONS") {
                        if (!isAllowed && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                            AppPreferences.onNotificationPermissionDenied()
                        }
                    } else if (permissionName == "android.permission.WRITE_CALENDAR") {
                        if (!isAllowed && !ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.WRITE_CALENDAR")) {
                            AppPreferences.onCalendarPermissionDenied()
                        }
                    }
                }
                val viewModel = fragment.getReminderViewModel()
                // setCalendarAlerts runs in a launched coroutine, so refreshStatus below can run
                // before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.setCalendarAlerts()
                }
                fragment.getReminderViewModel().refreshStatus()
            }

            14 -> {
                val activity = target as AccountDetailsActivity
                val result = output as ActivityResult
                // Only result code 1338 produces a snackbar; any other code is ignored.
                if (result.resultCode == 1338) {
                    val snackbar = SnackbarHelper(activity)
                    // The message text is taken from the resources of the snackbar's own root
                    // view.
                    snackbar.message = snackbar.rootView.getResources().getString(2132019136)
                    snackbar.owner = activity
                    snackbar.requestShow()
                }
            }

            15 -> {
                val activity = target as NotificationSettingsActivity
                val permissionsMap = output as Map<*, *>
                for (entry in permissionsMap) {
                    val permissionName = entry.key as String
                    val isAllowed = entry.value as Boolean
                    // A single key cannot match both names, so the continue only skips a calendar
                    // check that could not match anyway.
                    if (permissionName == "android.permission.POST_NOTIFICATIONS" && !isAllowed
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                        AppPreferences.onNotificationPermissionDenied()
                        continue
                    }
                    if (permissionName == "android.permission.WRITE_CALENDAR" && !isAllowed
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_CALENDAR")) {
                        AppPreferences.onCalendarPermissionDenied()
                    }
                }
                activity.refreshToggleStates()
            }

            16 -> {
                val activity = target as OrderListActivity
                val result = output as ActivityResult
                val resultCode = result.resultCode
                val data = result.data
                // Result 128 carries a rating. For example, an intent with orderId and
                // ORDER_RATING 4 updates that order to 4; a missing ORDER_RATING is read as 0, and
                // a null orderId leaves the list unchanged.
                if (resultCode == 128) {
                    if (data != null && data.hasExtra("orderId")) {
                        val orderId = data.getParcelableExtra<OrderId>("orderId")
                        val rating = data.getIntExtra("ORDER_RATING", 0)
                        if (orderId != null) {
                            activity.adapter.updateOrder(orderId, rating)
                        }
                        return
                    }
                    return
                }
                // These three codes carry an order state instead of a rating. Any other result
                // code is ignored.
                if (resultCode == 123 || resultCode == 130 || resultCode == 131) {
                    if (data != null && data.hasExtra("orderId")) {
                        val orderId = data.getParcelableExtra<OrderId>("orderId")
                        // From API 33 the typed getSerializableExtra is used; older releases use
                        // the untyped call with a safe cast, so a value of another type becomes a
                        // null state.
                        val state = if (Build.VERSION.SDK_INT >= 33) {
                            data.getSerializableExtra("orderState", OrderState::class.java)
                        } else {
                            data.getSerializableExtra("orderState") as? OrderState
                        }
                        activity.adapter.updateOrder(orderId!!, state = state)
                        return
                    }
                    return
                }
            }

            else -> {
                // Every kind not matched above lands here, so any unlisted kind must pair with a
                // LegalActivity target.
                val activity = target as LegalActivity
                val result = output as ActivityResult
                if (result.resultCode == 1338) {
                    val snackbar = SnackbarHelper(activity)
                    snackbar.message = snackbar.rootView.getResources().getString(2132019136)
                    snackbar.owner = activity
                    snackbar.requestShow()
                }
            }
        }
    }

    /**
     * Kind 22 returns an o9.c_2 holding a status code, an optional URL and a long. Every other
     * kind fills target from the cursor and returns null.
     */
    override fun apply(output: Any?): Any? {
        return when (kind) {
            22 -> {
                val sender = target as o9.d_2
                val requestData = output as o9.b_2

                val url = requestData.a
                val tag = qb.b_2.K("CctTransportBackend")
                // Log.isLoggable(tag, 4) checks the INFO level, so the message is only formatted
                // when that level is enabled for the tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = requestData.a.openConnection() as HttpURLConnection
                // Connecting times out after 30000 ms, which is 30 s, while the read timeout comes
                // from sender.g. Redirects are not followed, so 301, 302 and 307 reach the branch
                // further down.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(sender.g)
                connection.setDoOutput(true)
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
                // The request body is sent gzip-compressed and declared as JSON, and a
                // gzip-encoded response is accepted.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = requestData.c
                // The X-Goog-Api-Key header is added only when requestData.c is non-null.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    val outputStream = connection.getOutputStream()
                    // Closing the GZIPOutputStream through use writes the gzip trailer before the
                    // outer stream closes, so the body is complete before getResponseCode is
                    // called.
                    outputStream.use { stream ->
                        GZIPOutputStream(stream).use { gzipStream ->
                            val writer = OutputStreamWriter(gzipStream)
                            val buffered = BufferedWriter(writer)
                            val requestBody = requestData.b
                            sender.a.b(requestBody, buffered)
                        }
                    }
                } catch (e: ConnectException) {
                    qb.b_2.F("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return o9.c_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    qb.b_2.F("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return o9.c_2(500, null, 0L)
                } catch (e: EncodingException) {
                    qb.b_2.F("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return o9.c_2(400, null, 0L)
                } catch (e: IOException) {
                    qb.b_2.F("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return o9.c_2(400, null, 0L)
                }
                val responseCode = connection.getResponseCode()
                val statusTag = qb.b_2.K("CctTransportBackend")
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                val contentType = connection.getHeaderField("Content-Type")
                qb.b_2.C(contentType, "CctTransportBackend", "Content-Type: %s")
                val contentEncoding = connection.getHeaderField("Content-Encoding")
                qb.b_2.C(contentEncoding, "CctTransportBackend", "Content-Encoding: %s")
                // Status 301, 302 or 307 returns the code with the Location header as a URL. Any
                // other status except 200 returns the code alone, and only 200 reads the body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        o9.c_2(responseCode, null, 0L)
                    } else {
                        val stream = connection.getInputStream()
                        stream.use { inputStream ->
                            val gzipStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                                GZIPInputStream(inputStream)
                            } else {
                                inputStream
                            }
                            gzipStream.use { inputStreamToRead ->
                                val reader = InputStreamReader(inputStreamToRead)
                                val buffered = BufferedReader(reader)
                                // The parsed body supplies the third value of the result. Every
                                // error and redirect path uses 0 for it.
                                val nextRequestMillis = p9.y_2.a(buffered).a
                                o9.c_2(responseCode, null, nextRequestMillis)
                            }
                        }
                    }
                } else {
                    val locationHeader = connection.getHeaderField("Location")
                    val locationUrl = URL(locationHeader)
                    o9.c_2(responseCode, locationUrl, 0L)
                }
            }

            else -> {
                // Column 0 is a long key and columns 1 and 2 are strings. For example, rows
                // (7,"a","b") and (7,"c","d") produce one set under key 7 holding two w9.k_2
                // entries. Keys are boxed Long values, so a lookup with an Int key will not find
                // them.
                val eventsByContext = target as MutableMap<Any?, Any?>
                val cursor = output as Cursor
                while (cursor.moveToNext()) {
                    val contextId = cursor.getLong(0)
                    var set = eventsByContext[contextId] as MutableSet<Any?>?
                    if (set == null) {
                        set = HashSet()
                        eventsByContext[contextId] = set
                    }
                    set.add(w9.k_2(cursor.getString(1), cursor.getString(2)))
                }
                null
            }
        }
    }

    /**
     * The file is parsed into named float tensors, the names are remapped, and the result becomes
     * a Q8.b_2 evaluator. If any step yields nothing, no matcher is processed.
     */
    override fun b(file: File) {
        val eventMatchers = target as List<Q8.e_2>
        var loadedRules: HashMap<String, Q8.a_2>? = null
        // Loading is skipped when a9.a_2.b returns true for Q8.i_2, and loadedRules then stays
        // null. Any Throwable that escapes the inner catch goes to a9.a_2.a.
        if (!a9.a_2.b(Q8.i_2::class.java)) {
            try {
                try {
                    // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float weights.
                    val stream = FileInputStream(file)
                    // available() serves as the file length; the whole file is read into memory
                    // before it is parsed.
                    val len = stream.available()
                    val dataIn = DataInputStream(stream)
                    val data = ByteArray(len)
                    dataIn.readFully(data)
                    dataIn.close()
                    // A file shorter than 4 bytes has no header length and yields no weights.
                    if (len >= 4) {
                        val buffer = ByteBuffer.wrap(data, 0, 4)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = buffer.getInt()
                        // Example: a header length of 20 places the JSON in bytes 4 to 23 and the
                        // first float at byte 24, so the file needs at least 24 bytes.
                        var position = headerLength + 4
                        if (len >= position) {
                            val decodedString = String(data, 4, headerLength, Charsets.UTF_8)
                            val jsonObject = JSONObject(decodedString)
                            val keysArray = jsonObject.names()
                            val keyCount = keysArray.length()
                            val keys = arrayOfNulls<String>(keyCount)
                            for (keyIndex in 0 until keyCount) {
                                keys[keyIndex] = keysArray.getString(keyIndex)
                            }
                            // Names are sorted, so the float blocks are read in sorted-name order;
                            // the file must store them in that order, not in the JSON's key order.
                            if (keyCount > 1) {
                                Arrays.sort(keys)
                            }
                            val loadedRulesMap = HashMap<String, Q8.a_2>()
                            var isLoaded = true
                            for (keyIndex in 0 until keyCount) {
                                val key = keys[keyIndex] ?: continue
                                val ruleArray = jsonObject.getJSONArray(key)
                                val count = ruleArray.length()
                                val dimensions = IntArray(count)
                                // The element count is the product of the dimensions, at 4 bytes
                                // each. For example, [2,3] gives 6 floats and 24 bytes, and an
                                // empty dimension array gives 1 float.
                                var dataSize = 1
                                for (dimensionIndex in 0 until count) {
                                    dimensions[dimensionIndex] = ruleArray.getInt(dimensionIndex)
                                    dataSize *= dimensions[dimensionIndex]
                                }
                                val byteCount = dataSize * 4
                                val end = position + byteCount
                                // One block running past the end of the file discards every
                                // tensor; a partial map is never used.
                                if (end > len) {
                                    isLoaded = false
                                    break
                                }
                                val floatBuffer = ByteBuffer.wrap(data, position, byteCount)
                                floatBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val ruleTable = Q8.a_2(dimensions)
                                // dataSize little-endian floats are copied into the float array c
                                // of the new Q8.a_2.
                                floatBuffer.asFloatBuffer().get(ruleTable.c, 0, dataSize)
                                loadedRulesMap[key] = ruleTable
                                position = end
                            }
                            if (isLoaded) {
                                loadedRules = loadedRulesMap
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An unreadable or malformed file leaves no weights.
                }
            } catch (e: Throwable) {
                a9.a_2.a(Q8.i_2::class.java, e)
            }
        }
        var parsedRules: HashMap<String, Q8.a_2>? = null
        if (loadedRules != null) {
            val finalParsedRules = HashMap<String, Q8.a_2>()
            var resolvedMappings: Map<*, *>? = null
            // The name mapping is read from Q8.b_2.m only when a9.a_2.b returns false for Q8.b_2.
            if (!a9.a_2.b(Q8.b_2::class.java)) {
                try {
                    resolvedMappings = Q8.b_2.m
                } catch (e: Throwable) {
                    a9.a_2.a(Q8.b_2::class.java, e)
                }
            }
            for ((key, value) in loadedRules) {
                // A name present in the mapping is stored under its mapped name, and any other
                // name is kept as is. For example, with a mapping from "x" to "y", tensor x is
                // stored as y.
                val destinationRuleName = if (resolvedMappings!!.containsKey(key)) {
                    resolvedMappings[key] as String? ?: return
                } else {
                    key
                }
                finalParsedRules[destinationRuleName] = value
            }
            parsedRules = finalParsedRules
        }
        var ruleEngineEvaluator: Q8.b_2?
        if (parsedRules != null) {
            try {
                // If construction throws an Exception, the evaluator is null and no matcher is
                // processed.
                ruleEngineEvaluator = Q8.b_2(parsedRules)
            } catch (e: Exception) {
                ruleEngineEvaluator = null
            }
        } else {
            ruleEngineEvaluator = null
        }
        if (ruleEngineEvaluator != null) {
            for (matcher in eventMatchers) {
                // The cache file name joins matcher.a and matcher.d; for example, "x" and "2" give
                // "x_2_rule" in the directory from Q8.i_2.a().
                val assetPath = "${matcher.a}_${matcher.d}_rule"
                val targetFile = File(Q8.i_2.a(), assetPath)
                val rawUrl = matcher.c
                // A download through P8.k_2 happens only when matcher.c is non-null and the file
                // is absent. Otherwise the consumer gets the file directly, even one that does not
                // exist when there is no URL.
                val shouldFetch = rawUrl != null && !targetFile.exists()
                val fileConsumer =
                    y2.a_2(5, matcher, ruleEngineEvaluator)
                if (shouldFetch) {
                    P8.k_2(rawUrl, targetFile, fileConsumer).execute(*arrayOfNulls<String>(0))
                } else {
                    fileConsumer.b(targetFile)
                }
            }
        }
    }

    /**
     * Position 0 gets the first string and tab view 0. Every other position gets the second string
     * and view 1, so a third tab would repeat the second.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val host = target as ItemFragmentHost
        if (position == 0) {
            val info = host.getString(2132017297)
            tab.setText(info)
            val adapter = host.viewPagerAdapter
            tab.setCustomView(adapter.createTabView(0))
        } else {
            val reviews = host.getString(2132017298)
            tab.setText(reviews)
            val adapter = host.viewPagerAdapter
            tab.setCustomView(adapter.createTabView(1))
        }
    }

    /**
     * Returns false at once when the call on inputContentInfo.b.d() throws. Otherwise the content
     * is wrapped as a payload and passed to the view.
     */
    fun onCommitContent(inputContentInfo: n.q_2, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var gateOpts = opts
        // The extra step runs only from API 25 and only when bit 1 of flags is set.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.b.d()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputInfo = inputContentInfo.b.g() as Parcelable?
            val temp = if (gateOpts == null) Bundle() else Bundle(gateOpts)
            temp.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputInfo)
            gateOpts = temp
        }
        val source = inputContentInfo.b
        // The clip holds a single item built from source.c(). From API 31 J1.c_2 builds the
        // payload and below that J1.e_2 does; both receive the same clip and the value 2.
        val clipData = ClipData(source.getDescription(), ClipData.Item(source.c()))
        val payloadBuilder: J1.d_2 = if (sdkInt >= 31) {
            J1.c_2(clipData, 2)
        } else {
            J1.e_2(clipData, 2)
        }
        payloadBuilder.c(source.e())
        payloadBuilder.a(gateOpts)
        val insertionPayload = payloadBuilder.build()
        // The commit counts as handled only when performReceiveContent returns null.
        return androidx.core.view.ViewCompat.performReceiveContent(view, insertionPayload) == null
    }

    /**
     * Kinds 23 to 25 return a count, null and a t9.a_2 respectively; every other kind walks the
     * stored transport contexts and returns null.
     */
    override fun e(): Any? {
        val output: Any?
        when (kind) {
            23 -> {
                val sqlStore = target as w9.l_2
                // The cutoff is the reading from sqlStore.b minus sqlStore.d.d; for example, a
                // reading of 5000 and an offset of 2000 give 3000.
                val adjustedDropTimestamp = (sqlStore.b as y9.c_2).a() - sqlStore.d.d
                val eventsCount = sqlStore.e(w9.f_2(sqlStore, adjustedDropTimestamp)) as Int
                output = eventsCount
            }
            24 -> {
                val storage = target as v9.i_2
                val sqlStore = storage.i as w9.l_2
                sqlStore.e(w9.h_2(sqlStore, 0))
                output = null
            }
            25 -> {
                val sqlStore = target as w9.l_2
                val counter = com.google.firebase.messaging.y_2(5)
                val dropMap = HashMap<Any?, Any?>()
                val db = sqlStore.a()
                // setTransactionSuccessful is reached only if the query and w9.l_2.z both finish.
                // endTransaction in the finally block always runs, so a failure leaves the
                // transaction unmarked and rolled back.
                db.beginTransaction()
                output = try {
                    val queryString = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"
                    // Every row of log_event_dropped is read; dropMap and counter are filled
                    // through the O2.i_2 callback while the cursor is walked.
                    val cursor = db.rawQuery(queryString, arrayOfNulls<String>(0))
                    val droppedCounts = w9.l_2.z(cursor, O2.i_2(6, sqlStore, dropMap, counter)) as t9.a_2
                    db.setTransactionSuccessful()
                    droppedCounts
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val sender = target as v9.k_2
                val sqlStore = sender.b as w9.l_2
                // Each transport context returned from the store is passed to sender.c's a with
                // the arguments 1 and false.
                val transportContexts = sqlStore.e(G8.w_2(21)) as Iterable<q9.j_2>
                for (transportContext in transportContexts) {
                    (sender.c as v9.c_2).a(transportContext, 1, false)
                }
                output = null
            }
        }
        return output
    }

    /**
     * Only a SeltaRiaItem click opens a screen, and any other click is ignored. The second
     * parameter is never read.
     */
    override fun onItemClicked(clickedItem: Any?, unused: Any?) {
        val activity = target as FlashSalesListActivity
        val adapter = activity.discoverAdapter
        if (clickedItem is SeltaRiaItem) {
            val flashSaleId = clickedItem.information.itemId
            val discoverType = adapter.fillerType
            // The item view opens with the touch point "DISCOVER" and the adapter's fillerType as
            // its discover type.
            Navigator.openItemView(
                SeltaRiaItemActivity::class.java,
                activity,
                flashSaleId,
                touchPoint = "DISCOVER",
                discoverType = discoverType
            )
        }
    }

    fun scaleDimension(dimension: Float): Float {
        // Multiplies by the scaler's current factor; for example, a factor of 2 turns 8 into 16.
        return (target as RewardDismissAction).scaler.getFactor() * dimension
    }

    /**
     * Only a ResolvableApiException with a non-null resolution starts a flow, and its result
     * returns to the activity with request code 222. Every other exception is ignored.
     */
    override fun onFailure(e: Exception) {
        val activity = target as Activity
        if (e is ResolvableApiException) {
            try {
                val pendingIntent = e.status.resolution
                if (pendingIntent != null) {
                    activity.startIntentSenderForResult(
                        pendingIntent.intentSender,
                        222,
                        null,
                        0,
                        0,
                        0
                    )
                }
            } catch (ex: IntentSender.SendIntentException) {
                // The resolution cannot be started; nothing else to do.
            }
        }
    }

    /**
     * Refreshes the viewed indicator with the view's own imageSwitcher and its current card.
     */
    override fun onCardUpdate() {
        (target as BaseFeedCardView<*>).let { it.setCardViewedIndicator(it.imageSwitcher, it.getCard()) }
    }

    /**
     * Kinds 3 and 4 go to the BLIK and stored-card views, and every other kind casts target to
     * MbWayView.
     */
    override fun onTextChanged(editable: Editable) {
        when (kind) {
            3 -> {
                BlikView.b(target as BlikView, editable)
            }

            4 -> {
                StoredCardView.a(target as StoredCardView, editable)
            }

            else -> {
                MbWayView.b(target as MbWayView, editable)
            }
        }
    }
}
