/*
 * Serves as one function object for many EditDataActivity events. callbackId is fixed at
 * construction and picks the branch that runs. Each branch casts the untyped argument to the type
 * its event carries, so a mismatched id and argument fails at the cast. Branches read and write
 * the activity's view binding and view model, open popups and navigate. The clear branches blank
 * user settings, save them and update Braze. Ids 0 to 14 each have their own branch; any other id
 * compares text with the view model's originalValue.
 */
package app.profileedit

import androidx.lifecycle.viewModelScope
import app.email.EmailStatusData
import app.email.ProfileAction
import app.email.ProfileActionRequest
import app.email.ProfileTrigger
import app.payment.dialog.LoadingPopupWindow
import app.payment.dialog.PopupDialogBuilder
import app.analytics2.BrazeAttribute
import app.coroutines.CoroutineLauncher
import app.util.ActivityTransitions
import app.logging.AppLogger
import app.ui.ViewVisibility
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import com.braze.Braze
import com.braze.enums.Gender
import android.content.Intent
import android.view.View
import android.widget.Toast

class EditDataCallback(val activity: EditDataActivity, val callbackId: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (callbackId) {
            0 -> {
                // profileActionRequest
                val action = o as ProfileActionRequest?
                if (action != null) {
                    // A non-primary request skips the action switch and shows the non-cancelable
                    // choose-another popup instead.
                    if (action.isPrimary) {
                        when (action.action) {
                            ProfileAction.OPEN_ACCOUNT_DETAILS -> {
                                val config = activity.viewModel.userRepository.userInfo()
                                // Account details open only when shouldVerifyEmail is false;
                                // otherwise the email status is requested again with the
                                // ON_CREATE_ACTIVITY trigger.
                                if (!config.shouldVerifyEmail) {
                                    val intent = Intent(activity, AccountDetailsActivity::class.java)
                                    activity.startActivity(intent, ActivityTransitions.createAnimationOptions(activity, R.anim.fade_in, R.anim.fade_out))
                                } else {
                                    activity.viewModel.checkEmailStatus(ProfileTrigger.ON_CREATE_ACTIVITY)
                                }
                            }

                            ProfileAction.CANCEL_EMAIL_CHANGE -> {
                                activity.viewModel.checkEmailStatus(ProfileTrigger.ON_CREATE_ACTIVITY)
                            }

                            ProfileAction.PENDING_EMAIL_INFO -> {
                                val pendingEmail = activity.resources.getString(R.string.account_details_verify_email_info)
                                val pendingEmailChange = activity.viewModel.draftEmail
                                // The verification text is a format string, and draftEmail fills
                                // its placeholder.
                                val messageInfo = pendingEmail.format(pendingEmailChange)
                                PopupDialogBuilder(activity).apply {
                                    setTitleRes(R.string.account_details_verify_email_info_title)
                                    body = messageInfo
                                    setPrimaryButtonRes(R.string.account_details_verify_email_info_button)
                                    cancelable = false
                                    createPopup()
                                }
                            }

                            else -> {
                            }
                        }
                    } else // chose other
                        PopupDialogBuilder(activity).apply {
                            setTitleRes(R.string.account_details_choose_another_title)
                            setBodyRes(R.string.account_details_choose_another_error)
                            setPrimaryButtonRes(R.string.got_it)
                            cancelable = false
                            createPopup()
                        }
                }
            }

            1 -> {
                // emailEvent
                val emailStatus = o as EmailStatusData?
                if (emailStatus != null) {
                    val currentEmail = emailStatus.emailStatus.currentEmail.toString()
                    val pendingEmail = emailStatus.emailStatus.pendingEmail.toString()
                    // The field is prefilled only while it is empty, so text the user has already
                    // typed is kept.
                    if (activity.binding.emailField.text.toString().isEmpty()) {
                        activity.prefillEmail(currentEmail)
                    }
                    // Status is matched as a plain string. Any status other than these three
                    // leaves the screen unchanged, as does any trigger other than
                    // ON_CREATE_ACTIVITY or USER_ACTION.
                    when (emailStatus.emailStatus.status) {
                        "VERIFY_EMAIL_CHANGE" -> {
                            when (emailStatus.source) {
                                ProfileTrigger.ON_CREATE_ACTIVITY -> {
                                    // When the screen is created during a pending change, the
                                    // verify banner and cancel button are shown. The current
                                    // address goes back into the field, and the banner text names
                                    // the pending address.
                                    ViewVisibility.setVisible(activity.binding.verifyEmailLayout, true)
                                    ViewVisibility.setVisible(activity.binding.cancelEmailBtn, true)
                                    activity.binding.emailField.setText(currentEmail)
                                    activity.binding.verifyEmailText.text = activity.resources.getString(R.string.account_details_email_verification_needed_text)
                                        .format(pendingEmail)
                                }

                                ProfileTrigger.USER_ACTION -> {
                                    val title = activity.resources.getString(R.string.account_details_edits_prompt_message)
                                    // The prompt echoes the address now typed in the field, and
                                    // its primary button is wired to Callbackable id 0.
                                    val message = title.format(activity.binding.emailField.text.toString())
                                    PopupDialogBuilder(activity).apply {
                                        setTitleRes(R.string.account_details_edits_prompt_title)
                                        body = message
                                        setPrimaryButtonRes(R.string.account_details_change_email_cta)
                                        setSecondaryButtonRes(R.string.account_details_cancel_change_email_cta)
                                        cancelable = false
                                        positiveBtnAction = Callbackable(activity, 0)
                                        createPopup()
                                    }
                                }

                                else -> {}
                            }
                        }

                        "VERIFY_CURRENT_EMAIL" -> {
                            when (emailStatus.source) {
                                ProfileTrigger.ON_CREATE_ACTIVITY -> {
                                    // The section is reset before it is initialised again. The
                                    // banner is then shown with the cancel button hidden, unlike
                                    // the VERIFY_EMAIL_CHANGE case, and its text names the current
                                    // address.
                                    activity.resetEmailSection()
                                    activity.initEmailSection()
                                    ViewVisibility.setVisible(activity.binding.verifyEmailLayout, true)
                                    ViewVisibility.setVisible(activity.binding.cancelEmailBtn, false)
                                    activity.binding.verifyEmailText.text = activity.resources.getString(R.string.account_details_email_verification_needed_text)
                                        .format(currentEmail)
                                }

                                // A user action hands the typed address to verifyEmail; the
                                // EMAIL_VERIFIED case does the same.
                                ProfileTrigger.USER_ACTION -> activity.verifyEmail(activity.binding.emailField.text.toString())

                                else -> {}
                            }
                        }

                        "EMAIL_VERIFIED" -> {
                            when (emailStatus.source) {
                                ProfileTrigger.ON_CREATE_ACTIVITY -> {
                                    ViewVisibility.setVisible(activity.binding.verifyEmailLayout, false)
                                    activity.binding.emailField.setText(currentEmail)
                                }

                                ProfileTrigger.USER_ACTION -> activity.verifyEmail(activity.binding.emailField.text.toString())

                                else -> {}
                            }
                        }
                    }
                }
            }

            2 -> {
                // loading
                val loading = o as Boolean
                // The cast requires a non-null Boolean. The popup is created once and reused on
                // later shows, and hide uses a safe call, so false arriving before any true does
                // nothing.
                if (loading) {
                    if (activity.loadingPopup == null) {
                        activity.loadingPopup = LoadingPopupWindow(activity)
                    }
                    activity.loadingPopup!!.show(activity.binding.popupAnchor)
                } else {
                    activity.loadingPopup?.hide()
                }
            }

            // The throwable is not inspected, so every error produces the same short toast.
            3 -> {
                // error
                val error = o as Throwable?
                Toast.makeText(activity, R.string.feedback_message, Toast.LENGTH_SHORT).show()
            }

            4 -> {
                // emailEnabled
                val bool = o as Boolean

                // The email and phone fields are always enabled or disabled together.
                activity.binding.emailField.isEnabled = bool
                activity.binding.phoneField.isEnabled = bool
            }

            5 -> {
                // saveEvent
                val bool = o as Boolean?
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // This runs only while the activity is neither finishing nor destroyed. The
                    // result is set before going back so it is in place when the screen closes.
                    activity.setResult(1004)
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Compares the picked gender with the view model's stored gender. Picking the stored
            // value again makes the save area INVISIBLE, which keeps its space in the layout. Any
            // other value, including null when a gender is stored, makes it VISIBLE.
            6 -> {
                // saveIconVisibilityGender
                val gender = o as UserGender?
                activity.binding.emptyState.root.visibility = if (gender != activity.viewModel.gender) View.VISIBLE else View.INVISIBLE
            }

            // Applies the same rule as id 6, but against the stored dietaryPreferences.
            7 -> {
                // saveIconVisibilityDietary
                val dietary = o as DietaryPreferences?
                activity.binding.emptyState.root.visibility = if (dietary != activity.viewModel.dietaryPreferences) View.VISIBLE else View.INVISIBLE
            }

            8 -> {
                // submitEvent
                val event = o as View
                activity.submit()
            }

            9 -> {
                // clearPhoneNumber
                val event = o as View
                val viewModel = activity.viewModel
                // The old number and country code are read before both are blanked, so
                // PhoneUpdateCallback receives the values held before the save.
                val phoneNumber = viewModel.userRepository.userSettings().phoneNumber
                val repository = viewModel.userRepository
                val phoneCountryCode = repository.userSettings().phoneCountryCode
                // Both fields are set to empty strings before saveUserSettings is called.
                repository.userSettings().phoneNumber = ""
                repository.userSettings().phoneCountryCode = ""
                viewModel.saveUserSettings(PhoneUpdateCallback(viewModel, phoneNumber, phoneCountryCode, 0))
            }

            10 -> {
                // backEvent
                val event = o as View
                activity.onBackPressedDispatcher.onBackPressed()
            }

            11 -> {
                // retryEvent
                val event = o as View
                val viewModel = activity.viewModel
                val callback = Callbackable(activity, 1)
                // loading and emailEnabled are set before the launch, so both states are in place
                // while RetryCoroutine runs. RetryCompletionHandler runs when the launched job
                // ends, whether it completes, fails or is cancelled.
                viewModel.loading.value = true
                viewModel.emailEnabled.value = false
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RetryCoroutine(viewModel, callback, null), 3)
                    .invokeOnCompletion(RetryCompletionHandler(viewModel, 0))
            }

            12 -> {
                // cancelEmailEvent
                val event = o as View
                // Cancelling resubmits the current address, read through safe calls, with the
                // CANCEL_EMAIL_CHANGE action.
                activity.viewModel.changeEmail(activity.viewModel.emailChange.value?.emailStatus?.currentEmail.toString(), ProfileAction.CANCEL_EMAIL_CHANGE)
            }

            13 -> {
                // clearGender
                val event = o as View
                val viewModel = activity.viewModel
                // The prior gender is captured before the setting is nulled and is passed to
                // GenderUpdateCallback. clearGender is set to true alongside the null.
                val gender = viewModel.userRepository.userSettings().gender
                val repository = viewModel.userRepository
                repository.userSettings().gender = null
                repository.userSettings().clearGender = true
                viewModel.saveUserSettings(GenderUpdateCallback(viewModel, gender, 0))
                val tracker = viewModel.analytics.brazeTracker
                // Braze is touched only when the tracker is enabled. Any failure disables the
                // tracker, so later clear actions skip Braze, and a missing current user skips the
                // call.
                if (!tracker.isEnabled) {
                    AppLogger.logger.info("Not tracking to Braze")
                } else {
                    try {
                        Braze.getInstance(tracker.context).currentUser?.setGender(Gender.UNKNOWN)
                    } catch (e: Throwable) {
                        tracker.isEnabled = false
                        AppLogger.logger.debug(e)
                    }
                }
            }

            14 -> {
                // clearDietary
                val event = o as View
                val viewModel = activity.viewModel
                // Mirrors the gender branch: the old dietary value is captured, the setting is
                // nulled with clearDietary set, the settings are saved via DietaryUpdateCallback,
                // and the Braze dietary attribute is unset by its key.
                val dietary = viewModel.userRepository.userSettings().dietary
                val repository = viewModel.userRepository
                repository.userSettings().dietary = null
                repository.userSettings().clearDietary = true
                viewModel.saveUserSettings(DietaryUpdateCallback(viewModel, dietary, 1))
                val tracker = viewModel.analytics.brazeTracker
                if (!tracker.isEnabled) {
                    AppLogger.logger.info("Not tracking to Braze")
                } else {
                    try {
                        Braze.getInstance(tracker.context).currentUser?.unsetCustomUserAttribute(BrazeAttribute.DEMOGRAPHIC_DIETARY_PREFERENCES.key)
                    } catch (e: Throwable) {
                        tracker.isEnabled = false
                        AppLogger.logger.debug(e)
                    }
                }
            }

            else -> {
                // saveIconVisibilityText
                val text = o as String?
                activity.binding.emptyState.root.visibility = if (text != activity.viewModel.originalValue) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
