/*
 * Shows the reminder prompt in Compose, backed by a fragment-scoped ReminderPromptViewModel, and
 * calls startCollectors on the shared view model when the prompt finishes. onResume refreshes the
 * prompt's status and sets calendar reminders each time the fragment returns to the foreground. A
 * granted calendar permission also sets the reminders.
 */
package com.app.tgtg.activities.postpurchase.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.coroutines.CoroutineLauncher
import contract.PermissionContract
import app.postpurchase.PostPurchaseViewModel
import app.injection.InjectingFragment as BaseReminderFragment
import reminder.ReminderPromptViewModel

class AddReminderFragment : BaseReminderFragment() {

    val sharedViewModel: PostPurchaseViewModel by activityViewModels()
    val reminderViewModel: ReminderPromptViewModel by viewModels()

    /**
     * Public accessor under the JVM name reminderViewModelAccess. It returns the same instance as
     * viewModel().
     */
    @JvmName("reminderViewModelAccess")
    fun getReminderViewModel(): ReminderPromptViewModel = reminderViewModel

    /**
     * A second accessor returning the same fragment-scoped instance.
     */
    fun viewModel(): ReminderPromptViewModel = reminderViewModel

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * reaches STARTED.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /** Asks for the notification or calendar permissions; the prompt's state is read again after the answer. */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), app.obnedor.callbacks.CallbackDispatcher(this, 12)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a grant sets the reminders. A denial leaves the view model untouched.
        permissionLauncher =
            registerForActivityResult(PermissionContract()) { isGranted ->
                if (isGranted) {
                    reminderViewModel.setCalendarReminders()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        CoroutineLauncher.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                ReminderPromptScreen(
                    viewModel = reminderViewModel,
                ) {
                    PostPurchaseViewModel.startCollectors(sharedViewModel)
                }
            }
        }
    }

    /**
     * Status is refreshed before reminders are set, so setCalendarReminders runs after the
     * permission state has been read again.
     */
    override fun onResume() {
        super.onResume()
        reminderViewModel.refreshStatus()
        reminderViewModel.setCalendarReminders()
    }
}
