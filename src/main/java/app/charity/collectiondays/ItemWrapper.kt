/*
 * Wraps one target object and an integer mode, and implements many callback interfaces by casting
 * target to the single type each method needs. A wrapper therefore serves only the methods that
 * match the object it was built with; any other call throws ClassCastException. The secondary
 * constructors choose the mode for each target type, and only getSize reads mode. Methods that
 * share a target form groups: the write methods stream field values into an F2_2, the collapsible
 * getters read a CollapsibleContainer, readCachedSettings opens the File built by the
 * CrashlyticsLogger constructor, and the rest forward events to channels, views, maps, analytics
 * or task queues.
 */
package app.charity.collectiondays

import analytics.EventLogger
import analyticsconnector.AnalyticsConnector
import analyticsconnector.AnalyticsHandle
import analyticsservice.CharSymbols
import analyticsservice.LogSink
import analyticsservice.MapUtils
import analyticsservice.SearchCommand
import analyticsservice.SymbolKind
import apiclient.EventDispatcher
import apiclient.FailureListener
import binder.BinderProxy
import bottombar.SheetController
import callbacks.AdapterUpdateCallback
import connection.EventChannel
import connection.EventHandler
import connection.EventSink
import connection.ParcelData
import connresult.EventData
import crashstore.CrashlyticsLogger
import crashutils.FileUtils
import eventlisteners.EventListener
import fab.Collapsible
import fab.CollapsibleContainer
import layout.CollapsibleView
import mapdelegates.MapController
import mapdelegates.MapDelegate
import maps.MapLayer
import maps.PendingAction
import menu.NavigationItemListener
import menu.NavigationMenu
import parcels.ParcelHelper
import queues.TaskQueue
import remoteclient.RemoteClient
import remoteclient.RemoteServiceProxy
import sessions.ComponentHolder
import tasks.Task
import tasks.TaskCompletion
import tasks.TaskProvider
import tasks.TaskUtils
import viewcompat.ViewHelper
import viewinsets.InsetsListener
import visibility.VisibilityController

import android.animation.Animator
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.recyclerview.widget.l0_2

import app.deferred.RefreshListener
import com.app.tgtg.activities.main.MainActivity
import com.google.android.gms.internal.measurement.D2_2
import com.google.android.gms.internal.measurement.F2_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.r0_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.u2_2
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.navigation.NavigationView

import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.util.LinkedList

import org.json.JSONObject

/**
 * target is cast anew on every call, never checked by mode, so mode and target must be kept
 * consistent by the constructor that was used.
 */
class ItemWrapper(
    @JvmField val target: Any?,
    @JvmField var mode: Int
) : EventSink, EventDispatcher, EventHandler, AccessibilityViewCommand,
    CollapsibleView, InsetsListener, Collapsible,
    NavigationItemListener, EventLogger,
    TaskProvider {

    constructor(`object`: ButtonOptions?) : this(`object`, 13)

    constructor(group: MaterialButtonToggleGroup?) : this(group, 16)

    /**
     * Unlike the neighbouring constructors, this one rejects a null layer through
     * AppUtils.checkNotNull.
     */
    constructor(`object`: MapLayer?) : this(`object`, 7) {
        AppUtils.checkNotNull(`object`)
    }

    constructor(item: SearchCommand?) : this(item, 12)

    /**
     * Throws NullPointerException with message "output" on null, then stores this wrapper in
     * output.d; writeMessage and writeGroup later pass output.d to schema.h.
     */
    constructor(output: F2_2?) : this(output, 5) {
        @Suppress("UNUSED_VARIABLE")
        val charset: Charset = P2_2.a
        if (output == null) {
            throw NullPointerException("output")
        }
        output.d = this
    }

    /**
     * Stores the group's overlay, not the group itself, as target.
     */
    constructor(`object`: ViewGroup) : this(`object`.overlay, 21)

    /**
     * The target becomes a File named com.crashlytics.settings.json inside the logger's directory;
     * readCachedSettings reads exactly this file.
     */
    constructor(`object`: CrashlyticsLogger) : this(
        File(
            `object`.directory as File?,
            "com.crashlytics.settings.json"
        ), 29
    )

    /**
     * Calls v with wire value 0 and then b with a single byte, 1 for true and 0 for false.
     */
    fun writeBoolean(fieldNumber: Int, value: Boolean) {
        val output = target as F2_2
        output.v(fieldNumber, 0)
        output.b((if (value) 1 else 0).toByte())
    }

    /**
     * Picks a LogSink from the MapUtils target's logs by severity, then chooses the sink call by
     * argument count; any severity not listed falls back to info.
     */
    fun logMessage(
        severity: i5_2,
        tag: String?,
        args: List<Any?>,
        hasEventName: Boolean,
        isPredefined: Boolean
    ) {
        val logger: LogSink
        logger = when (severity) {
            i5_2.VERBOSE -> (target as MapUtils).logs().verbose
            i5_2.DEBUG -> (target as MapUtils).logs().debug
            // For WARN, and ERROR below, an event name wins over the predefined flag: hasEventName
            // true picks the event sink whatever isPredefined is.
            i5_2.WARN -> if (hasEventName) (target as MapUtils).logs().eventWarning else (if (!isPredefined) (target as MapUtils).logs().plainWarning else (target as MapUtils).logs().predefinedWarning)
            i5_2.ERROR -> if (hasEventName) (target as MapUtils).logs().eventError else if (!isPredefined) (target as MapUtils).logs().plainError else (target as MapUtils).logs().predefinedError
            else -> (target as MapUtils).logs().info
        }
        // Only 1, 2 or 3 arguments are forwarded; with 0 or 4 or more, only the tag is logged and
        // every argument is dropped.
        val num = args.size
        if (num != 1) {
            if (num != 2) {
                if (num != 3) {
                    logger.log(tag)
                    return
                }
                logger.logThreeArgs(tag, args[0], args[1], args[2])
                return
            }
            logger.logTwoArgs(tag, args[0], args[1])
            return
        }
        // The single-argument sink takes the argument before the tag, the reverse of the other
        // calls.
        logger.logArg(args[0], tag)
    }

    /**
     * A non-empty query always means not configured; only with an empty or null query is state
     * prepared and its flag 3 returned.
     */
    fun isConfigured(): Boolean {
        val command = target as SearchCommand
        if (!TextUtils.isEmpty(command.query)) {
            return false
        } else {
            val state = command.state
            SearchCommand.prepare(state)
            return state.isEnabled(3)
        }
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        (target as F2_2).d(fieldNumber, value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        (target as F2_2).q(fieldNumber, value)
    }

    /**
     * Passes 2 to v, then the result of message.a(schema) to u, before schema.h writes the body
     * into output.d; schema must not be null, and value must be an h3_2 that is also a u2_2.
     */
    fun writeMessage(fieldNumber: Int, schema: r3_2?, value: Any?) {
        val output = target as F2_2
        val message = value as h3_2
        output.v(fieldNumber, 2)
        output.u((message as u2_2).a(schema!!))
        schema.h(message, output.d)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as F2_2).p(fieldNumber, value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        (target as F2_2).e(fieldNumber, value)
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        (target as F2_2).d(fieldNumber, value)
    }

    /**
     * Example: -1 gives -1 xor -2 = 1, 1 gives 0 xor 2 = 2, -2 gives -1 xor -4 = 3.
     */
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // ZigZag encoding keeps small negative values small.
        (target as F2_2).q(fieldNumber, value shr 63 xor (value shl 1))
    }

    /**
     * Same mapping on 32 bits, sent through y rather than the d used by writeInt32.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // ZigZag encoding keeps small negative values small.
        (target as F2_2).y(fieldNumber, value shr 31 xor (value shl 1))
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        (target as F2_2).q(fieldNumber, value)
    }

    /**
     * The value comes before the field number here, the reverse of every other write method;
     * floatToRawIntBits keeps NaN bit patterns unchanged.
     */
    fun writeFloat(value: Float, index: Int) {
        val output = target as F2_2
        output.p(index, java.lang.Float.floatToRawIntBits(value))
    }

    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = target as F2_2
        output.e(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    /**
     * Enums share y with writeSInt32, but no ZigZag step is applied.
     */
    fun writeEnum(fieldNumber: Int, value: Int) {
        (target as F2_2).y(fieldNumber, value)
    }

    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as F2_2).p(fieldNumber, value)
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (target as F2_2).e(fieldNumber, value)
    }

    /**
     * Passes 2 to v and then the D2_2 value to g.
     */
    fun writeBytes(fieldNumber: Int, value: D2_2?) {
        val output = target as F2_2
        output.v(fieldNumber, 2)
        output.g(value)
    }

    /**
     * The body is bracketed by v calls with 3 and then 4 on the same field number; unlike
     * writeMessage, no length is passed first.
     */
    fun writeGroup(fieldNumber: Int, schema: r3_2?, value: Any?) {
        val output = target as F2_2
        val message = value as h3_2
        output.v(fieldNumber, 3)
        schema!!.h(message, output.d)
        output.v(fieldNumber, 4)
    }

    /**
     * Mode 5 is the F2_2 constructor's mode and always yields 1; every other mode casts target to
     * D2_2 and asks its i(), so it throws if target is not a D2_2.
     */
    fun getSize(): Int {
        return when (mode) {
            5 -> 1
            else -> (target as D2_2).i()
        }
    }

    override fun onEvent(eventData: EventData) {
        // Code 0 makes the channel connect again with its own connection arguments; any other code
        // goes to failureHandler and is silently dropped when none is set.
        if (eventData.code == 0) {
            val channel = target as EventChannel
            channel.connect(null, channel.getConnectionArgs())
            return
        }
        val handler = (target as EventChannel).failureHandler
        handler?.dispatchEvent(eventData)
    }

    override fun getCollapsedWidth(): Int {
        return (target as CollapsibleContainer).getCollapsedSize()
    }

    /**
     * Acts only when the behavior's w accepts the child, and then returns true. The slide
     * direction is negative when field e is 0 in right-to-left layout (direction 1) or e is 1 in
     * left-to-right layout, and positive otherwise. Example: width 300, e 0, RTL gives an offset
     * of -300.
     */
    fun c(child: View?): Boolean {
        var isRtl = false
        if ((target as SwipeDismissBehavior<*>).w(child)) {
            var expectingGesture = false
            if (ViewHelper.getLayoutDirection(child) == 1) {
                isRtl = true
            }
            val originalDirection = (target as SwipeDismissBehavior<*>).e
            if (originalDirection == 0 && isRtl || originalDirection == 1 && !isRtl) {
                expectingGesture = true
            }
            ViewHelper.offsetHorizontally(child, (if (expectingGesture) -1 else 1) * child!!.width)
            child.alpha = 0.0f
            val listener = (target as SwipeDismissBehavior<*>).b
            // The view is made fully transparent before listener b, if set, is told to hide it.
            listener?.hideView(child)
            return true
        } else {
            return false
        }
    }

    /**
     * Accessibility arguments are ignored; the result is whatever c returns for the view.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = c(view)

    override fun dispatchEvent(eventData: EventData) {
        (target as FailureListener).handleFailure(eventData)
    }

    fun setListener(listener: MapDelegate) {
        val controller = target as MapController
        // The delegate is set before the queued actions run, so actions that read it see the new
        // one. If an action throws, the queue and savedState are left as they were.
        controller.delegate = listener
        @Suppress("UNCHECKED_CAST")
        for (action in controller.pendingActions as LinkedList<PendingAction>) {
            @Suppress("UNUSED_VARIABLE")
            val delegate = (target as MapController).delegate
            action.execute()
        }
        (target as MapController).pendingActions.clear()
        (target as MapController).savedState = null
    }

    @Throws(RemoteException::class)
    override fun publishEvent(client: Any?, completion: Any?) {
        val channel: EventChannel = client as RemoteClient
        val taskCompletion = completion as TaskCompletion
        val proxy: BinderProxy = channel.getService() as RemoteServiceProxy
        val data: Parcelable? = target as ParcelData?
        val parcel = Parcel.obtain()
        // Layout written: interface token, then a presence int (0 for null, 1 followed by the
        // parcelable's own fields).
        parcel.writeInterfaceToken(proxy.descriptor)
        @Suppress("UNUSED_VARIABLE")
        val marker = ParcelHelper.marker
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so nothing
            // is read back.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws a RemoteException, and in that case
            // setResult below is never reached.
            parcel.recycle()
        }
        taskCompletion.setResult(null)
    }

    /**
     * The cast requires result to be null or a Void; the returned task always holds TRUE.
     */
    override fun convertResult(result: Any?): Task<*>? {
        @Suppress("UNUSED_VARIABLE")
        val ignored = result as Void?
        return TaskUtils.forResult(java.lang.Boolean.TRUE)
    }

    /**
     * Height and width both come from getCollapsedSize, so createLayoutParams always yields a
     * square.
     */
    override fun getHeight(): Int {
        return (target as CollapsibleContainer).getCollapsedSize()
    }

    override fun getCollapsedPadding2(): Int {
        return (target as CollapsibleContainer).getCollapsedPadding()
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            getCollapsedWidth(),
            getHeight()
        )
    }

    /**
     * Returns true, consuming the selection, only when the view's j is set; j is cast to
     * MainActivity.
     */
    override fun onNavigationItemSelected(item: NavigationMenu?, menuItem: MenuItem): Boolean {
        val listener = (target as NavigationView).j
        return if (listener != null) {
            (listener as MainActivity).selectNavigationItem(menuItem)
            true
        } else {
            false
        }
    }

    override fun getCollapsedPaddingValue(): Int {
        return (target as CollapsibleContainer).getCollapsedPadding()
    }

    /**
     * Goes through an AnalyticsHandle cast and then an AnalyticsConnector cast; the bundle may be
     * null.
     */
    override fun logAnalyticsEvent(bundle: Bundle?) {
        ((target as AnalyticsHandle) as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    /**
     * The first inset is only recorded and never triggers an update. A change in the second or
     * third tracked inset cancels both animators, then updatePosition runs before updateLayout.
     * Example: secondInset 24, new value 24, third not tracked gives no update. insets must be
     * non-null whenever any tracking flag is set.
     */
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?, initialState: l0_2?): WindowInsetsCompat? {
        val controller = target as SheetController
        if (controller.trackFirstInset) {
            controller.firstInset = insets!!.i()
        }
        val paddingChanged: Boolean
        if (controller.trackSecondInset) {
            paddingChanged = controller.secondInset != insets!!.j()
            controller.secondInset = insets.j()
        } else {
            paddingChanged = false
        }

        val sidePaddingChanged: Boolean
        if (controller.trackThirdInset) {
            sidePaddingChanged = controller.thirdInset != insets!!.k()
            controller.thirdInset = insets.k()
        } else {
            sidePaddingChanged = false
        }

        if (paddingChanged || sidePaddingChanged) {
            val animator: Animator? = controller.primaryAnimator
            animator?.cancel()
            val secondaryAnimator: Animator? = controller.secondaryAnimator
            secondaryAnimator?.cancel()
            (target as SheetController).updatePosition()
            (target as SheetController).updateLayout()
        }
        // The same insets are returned unconsumed, so they still reach other listeners.
        return insets
    }

    /**
     * A detached child keeps its visibility; onDismissed(0) is called either way. Visibility 8 is
     * View.GONE.
     */
    fun hideView(child: View?) {
        if (child!!.parent != null) {
            child.visibility = 8
        }
        (target as VisibilityController).onDismissed(0)
    }

    override fun onMenuClosed(menu: NavigationMenu?) {
    }

    /**
     * Returns null when the file is missing, cannot be read or is not valid JSON; the last two
     * cases are logged at error level rather than thrown.
     */
    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var settings: JSONObject? = null
        var inputStream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                settings = null
            } else {
                inputStream = FileInputStream(file)
                settings = JSONObject(FileUtils.readStream(inputStream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // Runs even when the file was missing, so inputStream may still be null here.
            FileUtils.closeQuietly(inputStream, "Error while closing settings cache file.")
        }
        return settings
    }

    /**
     * Listeners are matched with equals against each Pair.first, so registering an equal listener
     * twice only logs a warning.
     */
    fun registerEventListener(listener: EventListener) {
        val sdk = target as m0_2
        val listeners = sdk.e
        // The check and the add happen under one lock on sdk.e, so concurrent calls cannot both
        // add the same listener. synchronized is inline, so the return inside it leaves
        // registerEventListener.
        val wrapper = synchronized(listeners) {
            for (index in 0 until sdk.e.size) {
                if (listener == (sdk.e[index] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = k0_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }

        // With sdk.h present, registration is tried directly and any listed exception is
        // swallowed; without it, the code goes straight to sdk.b.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
            } catch (e: BadParcelableException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NetworkOnMainThreadException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            } catch (e: UnsupportedOperationException) {
            }

            // Only reached when the direct registration above failed.
            Log.w(
                sdk.a,
                "Failed to register event listener on calling thread. Trying again on the dynamite thread."
            )
        }

        // Reached when h is null or the direct call failed; the already-created wrapper is handed
        // to sdk.b inside an r0_2 built with sdk and 1.
        sdk.b(r0_2(sdk, wrapper, 1))
    }

    /**
     * Nothing runs here: the logger is stored in a callback, wrapped in a RefreshListener with 5,
     * and queued on the ComponentHolder target, which must also be a TaskQueue.
     */
    fun fetchUserMetadata(userMetadata: CrashlyticsLogger) {
        val callback = AdapterUpdateCallback(0, 0)
        callback.value = userMetadata
        val holder = target as ComponentHolder
        val runnable = RefreshListener(callback, 5)
        (holder as TaskQueue).enqueue(runnable)
    }

    companion object {
        /**
         * Only a string of exactly one character maps through CharSymbols.fromChar; null, "" or
         * "ab" all give SymbolKind.UNINITIALIZED, always with mode 10.
         */
        @JvmStatic
        fun fromString(value: String?): ItemWrapper {
            return ItemWrapper(
                if (!TextUtils.isEmpty(value) && value!!.length <= 1) CharSymbols.fromChar(value[0]) else SymbolKind.UNINITIALIZED,
                10
            )
        }
    }
}
