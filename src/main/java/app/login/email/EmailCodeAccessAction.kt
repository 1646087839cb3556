/*
 * Handles the code-entry login screen's callbacks, choosing behaviour by action id. Id 0 handles
 * navigation results, id 1 code-check results, id 2 the address reminder popup, id 3 clearing the
 * code field, and any other id going back. The activity's binding, its failedAttempts counter and
 * its viewModel are the state these branches share. Ids 0 and 1 hide the loading view that
 * EmailCodeEditorActionListener shows. Values arrive untyped and each branch casts them, so a
 * value of the wrong type throws.
 */
package app.login.email

import android.graphics.Point
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import app.actions.RunnableOpenHelpCenter
import app.analytics2.AnalyticsEvent
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import app.login.model.ApiResult
import app.payment.dialog.ItemViewModel
import app.payment.dialog.PopupDialogBuilder
import app.ui.badges.DispatchLambda
import app.util.ActivityTransitions
import app.util.AppUtils
import app.view.ClickListeners
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

class EmailCodeAccessAction(
    val activity: EmailCodeAccessActivity, val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            // Navigation result: hide the loader and open the next screen
            0 -> {
                val transition = value as ActivityResult
                // The loader is hidden first, even when the result starts nothing.
                checkNotNull(activity.binding).loadingView.visibility = View.GONE
                if (transition is ActivityLaunchRequest) {
                    activity.startActivity(
                        transition.createIntent(activity),
                        if (transition.reverseAnimation) {
                            ActivityTransitions.customAnimationOptions(
                                activity, 2130772025, 2130772031
                            )
                        } else {
                            ActivityTransitions.customAnimationOptions(
                                activity, 2130772026, 2130772032
                            )
                        },
                    )
                    // When both flags are set, finishAffinity wins. finishAndRemoveTask runs only
                    // when finishAffinity is false, and it also drops the task from the recents
                    // list.
                    if (transition.finishAffinity) {
                        activity.finishAffinity()
                    } else if (transition.removeTask) {
                        activity.finishAndRemoveTask()
                    }
                }
            }

            // Code check result: 2 is a wrong code, 9 shows a message
            1 -> {
                val apiResult = value as ApiResult
                // Only codes 2 and 9 are handled; any other code leaves the loader visible and
                // does nothing.
                when (apiResult.code) {
                    2 -> {
                        checkNotNull(activity.binding).loadingView.visibility = View.GONE
                        // The postfix ++ compares the old value. Starting from 0, the first three
                        // wrong codes (0, 1, 2) show the inline error. The fourth, with value 3,
                        // shows the popup, and so does every later wrong code because the counter
                        // keeps rising.
                        if (activity.failedAttempts++ < 3) {
                            checkNotNull(activity.binding).errorMessage.visibility = View.VISIBLE
                            checkNotNull(activity.binding).errorHint.visibility = View.VISIBLE
                            // Swapping in the shake background gives the field visual feedback
                            // next to the error texts.
                            checkNotNull(activity.binding).codeInput.background =
                                activity.getDrawable(R.drawable.bg_email_access_edittext_shake)
                        } else {
                            AppUtils.hideKeyboard(activity)
                            // The keyboard is hidden before the popup appears. The popup's button
                            // runs RunnableOpenHelpCenter with argument 12, and the error event is
                            // tracked.
                            PopupDialogBuilder(activity).apply {
                                setTitleRes(R.string.login_maximum_attempts_code_title)
                                setBodyRes(R.string.login_maximum_attempts_code_body)
                                setPrimaryButtonRes(R.string.login_maximum_attempts_code_button_ok)
                                setPositiveButtonAction(RunnableOpenHelpCenter(activity, 12))
                                createPopup()
                            }
                            activity.viewModel.trackEvent(AnalyticsEvent.SCREEN_LOGIN_CODE_ATTEMPT_ERROR, null)
                        }

                    }

                    9 -> {
                        checkNotNull(activity.binding).loadingView.visibility = View.GONE
                        // Unlike the e-mail screen, a message here only shows a toast and never
                        // navigates back.
                        val message = apiResult.messageRes
                        if (message != null) Toast.makeText(
                            activity, message.toInt(), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            // Shows the reminder popup with the address the code was sent to
            2 -> {
                val view = value as View
                val p = activity.viewModel.email
                // Without a stored address, the click does nothing.
                p?.let {
                    val popupWindow = ItemViewModel(activity)
                    val size = Point()
                    activity.windowManager.defaultDisplay.getSize(size)
                    // The width is the screen width minus 64dp, capped at 400dp. For example, if
                    // dpToPx gives 192 for 64 and 1200 for 400, a 1080px screen yields 888, which
                    // stays under the cap. A 2560px screen yields 2368, which is capped to 1200.
                    val popupWidth = size.x - AppUtils.dpToPx(64)
                    val popupHeight = -2
                    val maxPopupWidth = AppUtils.dpToPx(400)
                    val popup = PopupWindow(
                        popupWindow,
                        if (popupWidth > maxPopupWidth) maxPopupWidth else popupWidth,
                        popupHeight
                    )
                    popup.animationStyle = 2130771997
                    // The popup is shown before its layout is inflated into the container, and it
                    // becomes focusable only after showAtLocation.
                    popup.showAtLocation(activity.findViewById<View>(android.R.id.content), 17, 0, 0)
                    popup.isFocusable = true
                    // The container's maximum height is the screen height minus 64dp, so a tall
                    // layout cannot fill the whole display.
                    val margin = size.y - AppUtils.dpToPx(64)
                    View.inflate(popupWindow.context, 2131558615, popupWindow)
                    popupWindow.maxHeight = margin
                    val text = popupWindow.findViewById<TextView>(R.id.popup_email_resent_body)
                    if (text != null) {
                        // The stored address is formatted into the reminder string. If the body
                        // view is absent, the text is left as inflated.
                        text.text = String.format(
                            popupWindow.resources.getString(R.string.login_email_body_reminder), p
                        )
                    }
                    val primaryButton: View =
                        popupWindow.findViewById<View>(R.id.popupPrimaryButton)!!
                    // The primary button gets DispatchLambda with 15, the popup and the activity;
                    // the secondary button only dismisses the popup.
                    ClickListeners.setSafeClickListener(primaryButton, DispatchLambda(15, popup, activity))
                    val secondaryButton: View =
                        popupWindow.findViewById<View>(R.id.popupSecondaryButton)!!
                    ClickListeners.setSafeClickListener(secondaryButton, PopupDismissAction(popup, 0))
                    AppUtils.dimPopupBackground(popup)
                }
            }

            3 -> {
                val view = value as View
                // Clearing the field leaves failedAttempts unchanged.
                checkNotNull(activity.binding).codeInput.setText("")
            }

            else -> {
                // Every id other than 0 to 3 treats the argument as the clicked view and goes
                // back.
                val view = value as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
