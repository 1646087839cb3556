/*
 * Routes editor actions from text fields to a target chosen by listenerId, casting the stored
 * target to the type that id expects. Ids 0 and 1 treat IME Done or a released Enter key as a
 * submit, either on the activity or by clicking the binding's button, and consume every action. Id
 * 2 delegates to SearchAndFilterView. Any other id drives the checkout address fragment.
 */
package app.profileedit

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import app.databinding.SolbeNiaBinding

class EditorActionListener(
    val target: Any,
    val listenerId: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (listenerId) {
            0 -> {
                val instance = target as EditDataActivity
                // Only the key-up of Enter counts, so one press submits once. true is returned
                // even when nothing was submitted, which consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    instance.submit()
                }
                return true
            }

            1 -> {
                val binding = target as SolbeNiaBinding
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    binding.btn.performClick()
                }
                return true
            }

            2 -> {
                val instance = target as SearchAndFilterView
                // The helper's result is discarded, so this case falls through to return false.
                SearchAndFilterView.handleEditorAction(instance, actionId, event)
            }

            else -> {
                val instance = target as XmlCheckoutAddressFragment
                // On Next, country handling and a field refresh run only for the "IT" iso; Done
                // calls onDoneAction. Returning false lets the TextView also run its default
                // action, such as moving focus on Next.
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        if (instance.countryIso == "IT") {
                            instance.onCountrySelected()
                            instance.refreshFields()
                        }
                    }

                    EditorInfo.IME_ACTION_DONE -> {
                        instance.onDoneAction()
                    }
                }
            }
        }

        return false
    }
}
