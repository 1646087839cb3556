/*
 * Routes many unrelated callback interfaces through one class: each constructor fixes an integer
 * kind and a target object, and most callbacks branch on kind and cast target to the type that
 * branch expects. Play services task completions count down a latch, build the two open-source
 * license screens, or resume a suspended coroutine. Key events become text edit commands, window
 * insets are stored on several layout types, Facebook login results start a profile request, and
 * spring or decay specs drive flings. No state is shared between calls beyond kind and target, so
 * a kind paired with a target of the wrong type fails with ClassCastException at the first
 * callback that reaches it.
 */
package app.dispatch2

import adapters.LicenseListAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.compose.animation.core.AnimationState
import com.facebook.GraphRequest
import com.google.android.gms.tasks.Task
import animation.FloatSpecProvider
import com.google.android.gms.tasks.OnCompleteListener
import animation.FloatVector
import androidx.compose.foundation.gestures.ScrollScope
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import apiclient.ApiClients
import app.login.LoginViewModel
import app.checkout.DismissCallback
import collections.CollectionSizes
import com.app.tgtg.activities.donations.DonationActivity
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.FloatAnimationSpec
import app.databinding.ActivityManufacturerItemDetailsBinding
import app.events.UiEvent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.DecayAnimationSpec
import graph.GraphCallbackAdapter
import graph.LoginCallback
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.ReferenceQueue
import java.util.Objects
import java.util.concurrent.CountDownLatch
import com.facebook.login.LoginResult
import listeners.MenuItemClickListener
import loader.LoadCallbacks
import app.logging.AppLogger as Logger
import app.login.social.FacebookLoginHelper
import observers.LifecycleCallbacks
import padding.InsetAwareLayout
import profile.ProfileRequestAction
import references.ReferenceOwner
import references.ReferenceTarget
import references.TrackedReference
import runnables.DispatchRunnable
import scrim.ScrimInsetsView
import sheets.EdgeToEdgeCallback
import sheets.SheetDialog
import signin.SignInTaskLoader
import app.login.model.ApiResult as LoginState
import streams.StreamUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import textinput.EditCommand
import textinput.Guards
import textinput.KeyCommands
import textinput.KeyEventHandler
import viewcompat.InsetsListener
import viewcompat.ViewInsets

/**
 * Each implemented interface is served only by the kinds its method branches on; a call with any
 * other kind falls into that method's else branch and casts target to that branch's type.
 */
class CallbackDispatcher : OnCompleteListener<Any?>, DismissCallback, KeyEventHandler, ReferenceOwner, LifecycleCallbacks,
    InsetsListener, LoginCallback, LoadCallbacks, FloatSpecProvider, app.payment.dialog.CountrySelectedListener {

    // Selects which of the merged callback roles this instance serves.
    @JvmField
    val kind: Int

    // The object the selected role acts on.
    @JvmField
    val target: Any?

    constructor(resource: ReferenceTarget, queue: ReferenceQueue<Any>, kind: Int) {
        // Both kinds wrap resource in a TrackedReference tied to this dispatcher and registered
        // with queue, so target holds the reference object and not resource itself.
        this.kind = kind
        if (kind != 1) {
            this.target = TrackedReference(resource, this, queue)
            return
        }
        this.target = TrackedReference(resource, this, queue)
    }

    /**
     * The task is assumed finished: kind 0 only signals, kinds 1 and 2 build license screens from
     * results, and every other kind forwards the outcome to a suspended coroutine.
     */
    override fun onComplete(task: Task<Any?>) {
        val mode = kind
        val handler = target
        when (mode) {
            // Kind 0 counts the latch down once per completion, whatever the task's outcome, so a
            // thread blocked in await wakes after as many completions as the latch's starting
            // count.
            0 -> {
                (handler as CountDownLatch).countDown()
                return
            }
            1 -> {
                val activity = handler as OssLicensesActivity
                // All UI work is skipped when the activity is destroyed or finishing, so a late
                // task result does not inflate a layout into an activity that is being torn down.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val packageName: String = activity.packageName
                    // The value passed along is the result of activity.g when that task succeeded;
                    // otherwise the activity's own package name is used.
                    activity.i = i2_2.d(
                        activity,
                        if (activity.g.isSuccessful()) activity.g.getResult() as String? else packageName
                    )
                    val layoutInflater: LayoutInflater = activity.layoutInflater
                    val holder = activity.i
                    val resources = holder.resources as Resources
                    // Layout and view ids are found by name through getIdentifier on the resources
                    // that activity.i holds, in the package name it reports, and not through
                    // compiled R ids.
                    activity.setContentView(
                        layoutInflater.inflate(
                            resources.getXml(
                                resources.getIdentifier(
                                    "libraries_social_licenses_license_activity", "layout", holder.packageName as String?
                                )
                            ), null, false
                        )
                    )
                    val scrollHolder = activity.i
                    activity.c = activity.findViewById<ScrollView>(
                        (scrollHolder.resources as Resources)
                            .getIdentifier("license_activity_scrollview", "id", scrollHolder.packageName as String?)
                    )
                    val textHolder = activity.i
                    activity.d = activity.findViewById<TextView>(
                        (textHolder.resources as Resources)
                            .getIdentifier("license_activity_textview", "id", textHolder.packageName as String?)
                    )
                    // A successful activity.f result replaces activity.b; on failure, whatever
                    // activity.b already held stays.
                    if (activity.f.isSuccessful()) {
                        activity.b = activity.f.getResult() as String?
                    }
                    val text = activity.b
                    // With no text yet, the license is read at the entry's offset and length, from
                    // the file at entry.path when the path is not empty, otherwise from the app's
                    // raw resource named third_party_licenses.
                    if (text == null || text.isEmpty()) {
                        val entry = activity.a
                        val offset = entry.offset
                        val path: String = entry.path
                        val empty = path.isEmpty()
                        val length = entry.length
                        val license: String?
                        if (!empty) {
                            var fromFile: String? = null
                            // A missing file is swallowed here and reported by the empty-result
                            // check just below instead.
                            try {
                                fromFile = StreamUtils.readLicense(
                                    BufferedInputStream(FileInputStream(path)), offset, length
                                )
                            } catch (e: FileNotFoundException) {
                            }
                            // A null or empty read is fatal, and the message names the path: path
                            // "/data/app/x.apk" gives "/data/app/x.apk does not contain
                            // res/raw/third_party_licenses".
                            if (fromFile == null || fromFile.isEmpty()) {
                                throw RuntimeException(path + " does not contain res/raw/third_party_licenses")
                            }
                            license = fromFile
                        } else {
                            // The raw resource is looked up by name, in the package that owns a
                            // fixed resource id.
                            val appResources = activity.applicationContext.resources
                            license = StreamUtils.readLicense(
                                appResources.openRawResource(
                                    appResources.getIdentifier(
                                        "third_party_licenses", "raw", appResources.getResourcePackageName(2131951618)
                                    )
                                ), offset, length
                            )
                        }
                        activity.b = license
                    }
                    // When every source returned null, a string resource is used, so the TextView
                    // is not handed null.
                    if (activity.b == null) {
                        activity.b = activity.getString(2132018323)
                    }
                    activity.d.text = activity.b
                    // For a nonzero activity.e, a DispatchRunnable is queued on the scroll view's
                    // message queue, so it runs after this callback returns and not during it.
                    if (activity.e != 0) {
                        activity.c.post(DispatchRunnable(this, 22))
                    }
                }
                return
            }
            2 -> {
                // Kind 2 builds the license menu; unlike kind 1, the value it passes on comes from
                // this task's own result.
                val activity = handler as OssLicensesMenuActivity
                val packageName: String = activity.packageName
                // The same destroyed-or-finishing guard as kind 1 keeps a late result from
                // touching a closing activity.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.d = i2_2.d(activity, if (task.isSuccessful()) task.getResult() as String? else packageName)
                    val layoutInflater: LayoutInflater = activity.layoutInflater
                    val holder = activity.d
                    val resources = holder.resources as Resources
                    activity.setContentView(
                        layoutInflater.inflate(
                            resources.getXml(
                                resources.getIdentifier(
                                    "libraries_social_licenses_license_menu_activity", "layout", holder.packageName as String?
                                )
                            ), null, false
                        )
                    )
                    val listHolder = activity.d
                    activity.a = activity.findViewById<ListView>(
                        (listHolder.resources as Resources)
                            .getIdentifier("license_list", "id", listHolder.packageName as String?)
                    )
                    // One LicenseListAdapter is kept on activity.b and set on the ListView, and
                    // row clicks go to a MenuItemClickListener built with this dispatcher and mode
                    // 1.
                    val adapter = LicenseListAdapter(activity, activity)
                    activity.b = adapter
                    activity.a.adapter = adapter
                    activity.a.onItemClickListener = MenuItemClickListener(this, 1)
                }
                return
            }
            else -> {
                // Other kinds hold a CancellableContinuation suspended on this task: an exception
                // resumes it with a failure, a cancelled task without an exception cancels it, and
                // any other task resumes it with its result.
                val exception = task.getException()
                if (exception == null) {
                    val canceled = task.isCanceled()
                    val continuation = handler as CancellableContinuation<Any?>
                    if (canceled) {
                        // cancel(null) cancels the coroutine with no cause, so the suspended
                        // caller sees a CancellationException.
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(task.getResult())
                    }
                } else {
                    val continuation: Continuation<Any?> = handler as CancellableContinuation<Any?>
                    // The task's exception is rethrown at the suspension point through
                    // Result.failure.
                    continuation.resumeWith(Result.failure(exception))
                }
                return
            }
        }
    }

    /**
     * Both kinds hand owner to Guards.reject and then throw NullPointerException, so this callback
     * never returns normally.
     */
    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                Guards.reject(owner)
                throw NullPointerException()
            }
            else -> {
                Guards.reject(owner)
                throw NullPointerException()
            }
        }
    }

    /**
     * Nothing is done on stop for any kind.
     */
    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Reset releases nothing, since this dispatcher keeps no loader data.
     */
    override fun onReset() {
    }

    /**
     * activity.d is passed as the result code and activity.e as the result data, then the activity
     * finishes, so its caller gets them through onActivityResult.
     */
    override fun onLoadFinished(result: Any?) {
        val activity = target as SignInHubActivity
        activity.setResult(activity.d, activity.e)
        activity.finish()
    }

    /**
     * Returns the edit command for a key event, or null. Kind 0 holds a predicate over the Compose
     * key event. Other kinds hold a fallback KeyEventHandler and only add Ctrl, Shift and Alt
     * shortcuts in front of it.
     */
    override fun toEditCommand(event: KeyEvent): EditCommand? {
        val mode = kind
        val handler = target
        var command: EditCommand? = null
        when (mode) {
            0 -> {
                val function = handler as (Any?) -> Boolean
                // Predicate true with Shift yields only REDO, for the undo key; any other key in
                // that state returns null without reaching the branches below, e.g. predicate plus
                // Shift plus the copy key gives null.
                if (function.invoke(androidx.compose.ui.input.key.KeyEvent(event)) && event.isShiftPressed) {
                    if (androidx.compose.ui.input.key.a_2.a(event.keyCode) == KeyCommands.undoKey) {
                        command = EditCommand.REDO
                    }
                } else if (function.invoke(androidx.compose.ui.input.key.KeyEvent(event))) {
                    // Without Shift, the predicate picks clipboard, select-all, undo and redo
                    // commands; here the key comes from a_2.b(event) and not a_2.a(keyCode), and
                    // Insert counts as COPY.
                    val key = androidx.compose.ui.input.key.a_2.b(event)
                    if (key == KeyCommands.copyKey || key == KeyCommands.insert) {
                        command = EditCommand.COPY
                    } else if (key == KeyCommands.pasteKey) {
                        command = EditCommand.PASTE
                    } else if (key == KeyCommands.cutKey) {
                        command = EditCommand.CUT
                    } else if (key == KeyCommands.selectAllKey) {
                        command = EditCommand.SELECT_ALL
                    } else if (key == KeyCommands.redoKey) {
                        command = EditCommand.REDO
                    } else if (key == KeyCommands.undoKey) {
                        command = EditCommand.UNDO
                    }
                } else if (!event.isCtrlPressed) {
                    if (event.isShiftPressed) {
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        if (key == KeyCommands.directionLeft) {
                            command = EditCommand.SELECT_LEFT_CHAR
                        } else if (key == KeyCommands.directionRight) {
                            command = EditCommand.SELECT_RIGHT_CHAR
                        } else if (key == KeyCommands.directionUp) {
                            command = EditCommand.SELECT_UP
                        } else if (key == KeyCommands.directionDown) {
                            command = EditCommand.SELECT_DOWN
                        } else if (key == KeyCommands.pageUp) {
                            command = EditCommand.SELECT_PAGE_UP
                        } else if (key == KeyCommands.pageDown) {
                            command = EditCommand.SELECT_PAGE_DOWN
                        } else if (key == KeyCommands.moveHome) {
                            command = EditCommand.SELECT_LINE_START
                        } else if (key == KeyCommands.moveEnd) {
                            command = EditCommand.SELECT_LINE_END
                        } else if (key == KeyCommands.insert) {
                            command = EditCommand.PASTE
                        }
                    } else {
                        // Unshifted keys move the caret, insert a new line or tab, delete, or map
                        // the dedicated paste, cut and copy buttons; a key that matches nothing
                        // leaves command null.
                        val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                        if (key == KeyCommands.directionLeft) {
                            command = EditCommand.LEFT_CHAR
                        } else if (key == KeyCommands.directionRight) {
                            command = EditCommand.RIGHT_CHAR
                        } else if (key == KeyCommands.directionUp) {
                            command = EditCommand.UP
                        } else if (key == KeyCommands.directionDown) {
                            command = EditCommand.DOWN
                        } else if (key == KeyCommands.pageUp) {
                            command = EditCommand.PAGE_UP
                        } else if (key == KeyCommands.pageDown) {
                            command = EditCommand.PAGE_DOWN
                        } else if (key == KeyCommands.moveHome) {
                            command = EditCommand.LINE_START
                        } else if (key == KeyCommands.moveEnd) {
                            command = EditCommand.LINE_END
                        } else if (key == KeyCommands.enter) {
                            command = EditCommand.NEW_LINE
                        } else if (key == KeyCommands.backspace) {
                            command = EditCommand.DELETE_PREV_CHAR
                        } else if (key == KeyCommands.delete) {
                            command = EditCommand.DELETE_NEXT_CHAR
                        } else if (key == KeyCommands.pasteButton) {
                            command = EditCommand.PASTE
                        } else if (key == KeyCommands.cutButton) {
                            command = EditCommand.CUT
                        } else if (key == KeyCommands.copyButton) {
                            command = EditCommand.COPY
                        } else if (key == KeyCommands.tab) {
                            command = EditCommand.TAB
                        }
                    }
                }
                return command
            }
            else -> {
                // Shift plus Ctrl must be tested before Ctrl alone, or the plain word moves would
                // shadow the word-selection commands.
                if (event.isShiftPressed && event.isCtrlPressed) {
                    val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                    if (key == KeyCommands.directionLeft) {
                        command = EditCommand.SELECT_LEFT_WORD
                    } else if (key == KeyCommands.directionRight) {
                        command = EditCommand.SELECT_RIGHT_WORD
                    } else if (key == KeyCommands.directionUp) {
                        command = EditCommand.SELECT_PREV_PARAGRAPH
                    } else if (key == KeyCommands.directionDown) {
                        command = EditCommand.SELECT_NEXT_PARAGRAPH
                    }
                } else if (event.isCtrlPressed) {
                    val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                    if (key == KeyCommands.directionLeft) {
                        command = EditCommand.LEFT_WORD
                    } else if (key == KeyCommands.directionRight) {
                        command = EditCommand.RIGHT_WORD
                    } else if (key == KeyCommands.directionUp) {
                        command = EditCommand.PREV_PARAGRAPH
                    } else if (key == KeyCommands.directionDown) {
                        command = EditCommand.NEXT_PARAGRAPH
                    } else if (key == KeyCommands.deleteBackKey) {
                        command = EditCommand.DELETE_PREV_CHAR
                    } else if (key == KeyCommands.delete) {
                        command = EditCommand.DELETE_NEXT_WORD
                    } else if (key == KeyCommands.backspace) {
                        command = EditCommand.DELETE_PREV_WORD
                    } else if (key == KeyCommands.deselectKey) {
                        command = EditCommand.DESELECT
                    }
                } else if (event.isShiftPressed) {
                    val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                    if (key == KeyCommands.moveHome) {
                        command = EditCommand.SELECT_LINE_LEFT
                    } else if (key == KeyCommands.moveEnd) {
                        command = EditCommand.SELECT_LINE_RIGHT
                    }
                } else if (event.isAltPressed) {
                    val key = androidx.compose.ui.input.key.a_2.a(event.keyCode)
                    if (key == KeyCommands.backspace) {
                        command = EditCommand.DELETE_FROM_LINE_START
                    } else if (key == KeyCommands.delete) {
                        command = EditCommand.DELETE_TO_LINE_END
                    }
                }
                // Fall back to the wrapped handler when no shortcut matched.
                return command ?: (handler as KeyEventHandler).toEditCommand(event)
            }
        }
    }

    /**
     * Turns the blocked button back on when a dialog or sheet closes: kinds 0 and 1 both use the
     * DonationActivity's submit button, and any other kind the details binding's primary button.
     */
    override fun onDismiss() {
        when (kind) {
            0 -> {
                (target as DonationActivity).binding.submitButton.isEnabled = true
                return
            }

            1 -> {
                (target as DonationActivity).binding.submitButton.isEnabled = true
                return
            }

            else -> {
                (target as ActivityManufacturerItemDetailsBinding).primaryButton.isEnabled = true
                return
            }
        }
    }

    /**
     * Both kinds pass value to f_2.B and then throw NullPointerException, so fail never returns
     * normally.
     */
    override fun fail(value: Any?) {
        when (kind) {
            0 -> {
                com.google.android.material.datepicker.f_2.B(value)
                throw NullPointerException()
            }
            else -> {
                com.google.android.material.datepicker.f_2.B(value)
                throw NullPointerException()
            }
        }
    }

    /**
     * Each call makes a new loader bound to the SignInHubActivity in target, over the clients that
     * ApiClients.allClients returns at that moment.
     */
    override fun onCreateLoader(): SignInTaskLoader {
        return SignInTaskLoader(target as SignInHubActivity, ApiClients.allClients())
    }

    /**
     * A suspending function written in continuation-passing form: the result is either
     * COROUTINE_SUSPENDED, passed through unchanged so the caller suspends, or the finished
     * FlingResult.
     */
    fun fling(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        progress: FlingProgress,
        continuation: FlingContinuation
    ): Any? {
        val mode = kind
        val spec = target
        when (mode) {
            0 -> {
                // Kind 0 decays from the given velocity, with target as the DecayAnimationSpec and
                // the animation state starting at value 0.
                val outcome = FlingAnimations.animateDecay(
                    scope,
                    offset,
                    AnimationState(0.0F, velocity),
                    spec as DecayAnimationSpec<Float>,
                    progress,
                    continuation
                )
                return if (outcome != COROUTINE_SUSPENDED) outcome as FlingResult? else outcome
            }

            else -> {
                // Other kinds animate to a target of |offset| with the sign of velocity: offset
                // -120 and velocity 800 give 120, offset 50 and velocity -300 give -50, and a
                // velocity of 0 gives a target of 0.
                val state = AnimationState(0.0F, velocity)
                val abs = Math.abs(offset)
                val outcome = FlingAnimations.animateToTarget(
                    scope,
                    Math.signum(velocity) * abs,
                    offset,
                    state,
                    spec as AnimationSpec<Float>,
                    progress,
                    continuation
                )
                return if (outcome != COROUTINE_SUSPENDED) outcome as FlingResult? else outcome
            }
        }
    }

    /**
     * Role 0 indexes the per-component list, and an out-of-range position throws
     * IndexOutOfBoundsException. Role 1 returns the same single spring for every position. Other
     * roles return target as a FloatAnimationSpec.
     */
    fun getItem(position: Int): FloatAnimationSpec? {
        val items = target
        val mode = kind
        when (mode) {
            0 -> {
                val spring: FloatSpringSpec
                when (mode) {
                    0 -> spring = (items as List<*>)[position] as FloatSpringSpec
                    else -> spring = items as FloatSpringSpec
                }
                return spring
            }
            1 -> {
                val spring: FloatSpringSpec
                when (mode) {
                    0 -> spring = (items as List<*>)[position] as FloatSpringSpec
                    else -> spring = items as FloatSpringSpec
                }
                return spring
            }
            else -> return items as FloatAnimationSpec?
        }
    }

    /**
     * Kind 0 runs the wrapped Runnable. Other kinds post a LoginState built with code 4 and no
     * payload to the Facebook helper listener's view model, and do nothing when no listener is
     * set.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                (target as Runnable).run()
                return
            }
            else -> {
                val listener = (target as FacebookLoginHelper).listener
                if (listener != null) {
                    listener.viewModel.loginResult.value = UiEvent(LoginState(4, null))
                }
                return
            }
        }
    }

    /**
     * Kind 0 ignores the error and runs the wrapped Runnable; other kinds log it and report a
     * login error through the helper's listener, if there is one.
     */
    fun onFacebookError(error: FacebookException) {
        when (kind) {
            0 -> {
                (target as Runnable).run()
                return
            }

            else -> {
                val listener = (target as FacebookLoginHelper).listener
                if (listener != null) {
                    Logger.tree.log(androidx.fragment.app.A_2.y("message: ", error.message))
                    val message = error.message
                    val viewModel = listener.viewModel
                    val messageRes: Int?
                    if (message != null) {
                        val currentMessage: String = error.message!!
                        // Only a message containing CONNECTION_FAILURE picks a specific string
                        // resource; the check is case-sensitive, so "connection_failure" does not
                        // match, and any other message, or none, passes null to showLoginError.
                        if (currentMessage.contains("CONNECTION_FAILURE", false)) {
                            messageRes = 2132018085
                        } else {
                            messageRes = null
                        }
                    } else {
                        messageRes = null
                    }
                    LoginViewModel.showLoginError(viewModel, messageRes)
                }
                return
            }
        }
    }

    /**
     * Kind 0 only runs the wrapped Runnable; other kinds treat result as a LoginResult and request
     * the user's profile with it.
     */
    fun onProfileResult(result: Any) {
        when (kind) {
            0 -> {
                (target as Runnable).run()
                return
            }

            else -> {
                val loginResult = result as LoginResult
                val idToken = loginResult.idToken
                val accessToken = loginResult.accessToken
                // The ID token's string wins; when the login result carries no ID token, the
                // access token's string is used.
                val token = idToken?.token ?: accessToken.token
                val tag: String = GraphRequest.TAG
                val helper = target as FacebookLoginHelper
                // The chosen token travels inside a ProfileRequestAction built with this helper,
                // and the GraphCallbackAdapter receives it when the request completes.
                val action = ProfileRequestAction(3, helper, token)
                val callback = GraphCallbackAdapter(action, 2)
                // The Graph API "me" node is queried with the login's access token, asking only
                // for the name and email fields, and executeAsync lets this callback return at
                // once.
                val request = GraphRequest(accessToken, "me", null, null, callback)
                val graphParams = Bundle()
                graphParams.putString("fields", "name,email")
                request.parameters = graphParams
                request.executeAsync()
                return
            }
        }
    }

    /**
     * Records or applies window insets on the view held in target. Each kind decides whether to
     * return the insets it received or the result of insets.c().
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        when (kind) {
            0 -> {
                // When the delegate's g0 result differs from insets.l(), insets.r is called with
                // that value as its second argument between j(), k() and i(); otherwise the insets
                // go to ViewInsets.applyInsets unchanged.
                val top = insets!!.l()
                val guardTop = (target as androidx.appcompat.app.AppCompatDelegate).g0(insets, null)
                return ViewInsets.applyInsets(
                    view,
                    if (top != guardTop) insets.r(insets.j(), guardTop, insets.k(), insets.i()) else insets
                )
            }

            1 -> {
                val coordinatorLayout: CoordinatorLayout = target as CoordinatorLayout
                // Insets equal to those already stored change nothing and skip the relayout. New
                // insets are stored, and the layout opts into drawing only when l() is above 0 or
                // it has a background.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets
                    coordinatorLayout.o = insets != null && insets.l() > 0
                    coordinatorLayout.setWillNotDraw(
                        if (!coordinatorLayout.o && coordinatorLayout.background == null) true else false
                    )
                    if (!insets!!.p()) {
                        val childCount = coordinatorLayout.childCount
                        var i = 0
                        while (i < childCount) {
                            val childAt: View = coordinatorLayout.getChildAt(i)
                            if (ViewInsets.fitsSystemWindows(childAt) &&
                                (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null &&
                                insets.p()
                            ) {
                                break
                            }
                            i++
                        }
                    }
                    // requestLayout runs only after a change, and the received insets are returned
                    // unchanged in both cases.
                    coordinatorLayout.requestLayout()
                }
                return insets
            }

            2 -> {
                val appBarLayout: AppBarLayout = target as AppBarLayout
                var appliedInsets: WindowInsetsCompat? = null
                // The app bar keeps the insets only when it fits system windows and stores null
                // otherwise, so switching that flag also counts as a change.
                if (ViewInsets.fitsSystemWindows(appBarLayout)) {
                    appliedInsets = insets
                }
                if (!Objects.equals(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets
                    // It draws only when v is set and the top inset is above 0.
                    appBarLayout.setWillNotDraw(
                        !(appBarLayout.v != null && appBarLayout.getTopInset() > 0)
                    )
                    appBarLayout.requestLayout()
                }
                return insets
            }

            // The previous edge-to-edge callback is removed from the behavior's h0 list before a
            // new one is built, so each inset change leaves at most one callback from this path
            // registered.
            3 -> {
                val dialog = target as SheetDialog
                val previousCallback = dialog.edgeToEdgeCallback
                if (previousCallback != null) {
                    dialog.behavior.h0.remove(previousCallback)
                }
                if (insets != null) {
                    val newCallback = EdgeToEdgeCallback(dialog.sheetView, insets)
                    dialog.edgeToEdgeCallback = newCallback
                    newCallback.setWindow(dialog.window)
                    val bottomSheetBehavior: BottomSheetBehavior<*> = dialog.behavior
                    val currentCallback = dialog.edgeToEdgeCallback
                    val callbacks = bottomSheetBehavior.h0
                    // The contains check keeps the same callback from being added to the list
                    // twice.
                    if (!callbacks.contains(currentCallback)) {
                        callbacks.add(currentCallback)
                    }
                }
                return insets
            }

            4 -> {
                // insetsRect is allocated once and reused; it takes j(), l(), k() and i() in that
                // order before the view is told the insets changed.
                val scrimInsetsView: ScrimInsetsView = target as ScrimInsetsView
                if (scrimInsetsView.insetsRect == null) {
                    scrimInsetsView.insetsRect = Rect()
                }
                scrimInsetsView.insetsRect.set(
                    insets!!.j(),
                    insets.l(),
                    insets.k(),
                    insets.i()
                )
                scrimInsetsView.onInsetsChanged(insets)
                // The view draws only when insets.m() holds and a foreground is set; the redraw is
                // scheduled for the next animation frame.
                scrimInsetsView.setWillNotDraw(
                    if (!insets.m() || scrimInsetsView.insetForeground == null) true else false
                )
                ViewInsets.postInvalidateOnAnimation(scrimInsetsView)
                return insets.c()
            }

            5 -> {
                // Only i(), j() and k() are kept, as bottomInset, leftInset and rightInset; no top
                // value is stored before applyInsetPadding runs.
                val layout = target as InsetAwareLayout
                layout.bottomInset = insets!!.i()
                layout.leftInset = insets.j()
                layout.rightInset = insets.k()
                layout.applyInsetPadding()
                return insets
            }

            else -> {
                // Same pattern as kind 4 on a ScrimInsetsFrameLayout: Rect b is allocated once and
                // reused, drawing depends only on a being set, and insets.c() is returned.
                val scrimInsetsFrameLayout: ScrimInsetsFrameLayout = target as ScrimInsetsFrameLayout
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = Rect()
                }
                scrimInsetsFrameLayout.b.set(
                    insets!!.j(), insets.l(), insets.k(),
                    insets.i()
                )
                scrimInsetsFrameLayout.setWillNotDraw(
                    if (scrimInsetsFrameLayout.a == null) true else false
                )
                ViewInsets.postInvalidateOnAnimation(scrimInsetsFrameLayout)
                return insets.c()
            }
        }
    }

    /** Role 0: the terms screen's country popup; the picked country is shown and the popup closed. */
    override fun onCountrySelected(country: com.app.tgtg.model.remote.Country) {
        val activity = target as com.app.tgtg.activities.login.terms.TermsAccessActivity
        // The view model is updated before the screen shows the country, and a null dialog is
        // simply left alone.
        activity.viewModel.selectCountry(country)
        activity.showCountry(country)
        activity.dialog?.dismiss()
    }

    /**
     * The single-argument form always uses kind 2.
     */
    constructor(target: Any?) {
        this.kind = 2
        this.target = target
    }

    /**
     * The caller must pair kind with a target of the type that kind's branches cast to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Builds one spring per vector component.
    constructor(damping: Float, stiffness: Float, vector: FloatVector) {
        this.kind = 0
        val range: kotlin.ranges.c_2 = kotlin.ranges.f_2.p(0, vector.size())
        // The list is presized with CollectionSizes.sizeOrDefault over the range, with 10 as the
        // fallback, and each spring uses vector.get at its index as the visibility threshold.
        val list = ArrayList<FloatSpringSpec>(CollectionSizes.sizeOrDefault(range, 10))
        val iterator = range.iterator()
        while (iterator.hasMore) {
            val nextInt = iterator.nextInt()
            list.add(FloatSpringSpec(damping, stiffness, vector.get(nextInt)))
        }
        this.target = list
    }

    /**
     * Kind 1 keeps one FloatSpringSpec with visibility threshold 0.01, which getItem returns for
     * every position.
     */
    constructor(damping: Float, stiffness: Float) {
        this.kind = 1
        this.target = FloatSpringSpec(damping, stiffness, 0.01F)
    }
}
