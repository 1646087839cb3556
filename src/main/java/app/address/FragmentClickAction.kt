/*
 * A callable that runs one of several fragment actions, chosen by the action code fixed at
 * construction. Only the fallback branch reads the argument.
 */
package app.address

import app.payment.dialog.PopupDialogBuilder
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

/**
 * Fragment click action that handles multiple click actions.
 */
internal class FragmentClickAction(
    private val fragment: XmlCheckoutAddressFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            // Code 0 hides the keyboard and clears errors before submitting through the view
            // model.
            0 -> {
                fragment.hideKeyboard()

                fragment.clearErrors()
                fragment.viewModel.submit()
            }

            1 -> {
                fragment.onCancelClicked()
            }

            // Code 2 drops focus from the content layout before the popup is built. The secondary
            // button gets its text and colour here but no click handler.
            2 -> {
                fragment.hideKeyboard()

                fragment.binding.contentLayout.clearFocus()
                // The primary button runs FragmentDeferredAction with action 1
                PopupDialogBuilder(fragment.requireActivity()).apply {
                    setTitleRes(2132019169)
                    setBodyRes(2132019168)
                    setPrimaryButtonRes(2132019171)
                    onPrimaryClick = { FragmentDeferredAction(
                        fragment,
                        1
                    )() }
                    buttonBackground = 2131230908
                    setSecondaryButtonRes(2132019170)
                    secondaryButtonTextColor = 2131100815
                }.createPopup()
            }

            3 -> {
                // Dialog dismiss
                fragment.dialog?.dismiss()
            }

            // Code 4 clears errors and proceeds without submitting.
            4 -> {
                fragment.clearErrors()
                fragment.proceed()
            }

            else -> {
                // Any other code expects a Boolean argument, and the cast throws on null or a
                // non-Boolean value. True hides the loading popup and submits again, while false
                // does nothing.
                if (value as Boolean) {
                    fragment.loadingPopup.hide()
                    fragment.viewModel.submit()
                }
            }
        }
    }
}
