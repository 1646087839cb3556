// Not Adyen: R8 merged the app's click listeners into a class under this name. kind picks the
// click and owner is the screen part it acts on.
package com.adyen.checkout.ui.core

import accountdetails.AccountDetailsFragment
import accountdetails.BirthDateSetListener
import accountdetails.DialogClickListener
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.favorites.ItemCardBinder
import app.lambdas.SwitchAction
import app.payment.dialog.TooltipPopup
import app.state.ServerSelectFragment
import app.store.view.HeaderViewHolder
import app.terms.state.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.solbenia.SolbeNiaActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class a_2(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The snackbar's action: the downloaded in-app update is installed.
            2 -> (owner as BaseActivity).getBillingClient().manager.completeUpdate()
            4 -> showFlashSalesInfo((owner as FlashSalesListActivity).layoutInflater, view)
            6 -> countLogoTap(owner as LoginActivity)
            10 -> {
                val binder = owner as ItemCardBinder
                binder.itemChangedCallback.openItemDetails(binder.item)
            }
            15 -> showFlashSalesInfo(LayoutInflater.from((owner as HeaderViewHolder).itemView.context), view)
            16 -> pickBirthDate(owner as AccountDetailsFragment)
            // Clears the search and loads the hidden stores again.
            17 -> SwitchAction(owner as SolbeNiaActivity, 5).invoke()
        }
    }

    /** The info icon of a flash-sales header explains flash sales in a tooltip under it. */
    private fun showFlashSalesInfo(inflater: LayoutInflater, anchor: View) {
        val resources = anchor.resources
        TooltipPopup(inflater, resources.getString(2132018051), resources.getString(2132018050), 0).show(anchor)
    }

    /** Taps within TAP_WINDOW_MS of the first one are counted; TAPS_TO_OPEN of them open the server picker. */
    private fun countLogoTap(activity: LoginActivity) {
        val now = SystemClock.elapsedRealtime()
        if (activity.retryCount == 0 || now - activity.startedAt > TAP_WINDOW_MS) {
            activity.startedAt = now
            activity.retryCount = 0
        }
        activity.retryCount++
        if (activity.retryCount >= TAPS_TO_OPEN) {
            activity.retryCount = 0
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ServerSelectFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /** Opens on the stored birth date (or today); the neutral button removes it. */
    private fun pickBirthDate(fragment: AccountDetailsFragment) {
        val context = fragment.requireContext()
        val calendar = Calendar.getInstance()
        val stored = fragment.viewModel.userRepository.editableUser().birthDate
        if (!stored.isNullOrEmpty()) {
            try {
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(stored)!!
            } catch (e: ParseException) {
            }
        }
        val dialog = DatePickerDialog(
            context,
            BirthDateSetListener(fragment),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.setButton(
            DialogInterface.BUTTON_NEUTRAL,
            context.getString(R.string.addresses_details_remove_button_title),
            DialogClickListener(fragment, 0)
        )
        dialog.show()
    }

    private companion object {
        const val TAP_WINDOW_MS = 3000L
        const val TAPS_TO_OPEN = 5
    }
}
