/*
 * Runs one of several search-screen actions chosen by discoverIndex. It returns Any because index
 * 0 yields a new LoadingPopupWindow while every other branch returns Unit. Indexes 1 and 2 reset
 * the list, 3 opens the filter sheet, and any other value closes the list view on the parent
 * discover fragment.
 */
package app.discover3

import android.os.Bundle
import app.filter.FilterDialogFragment
import app.filter.FilterSource
import app.payment.dialog.LoadingPopupWindow

class DiscoverCallback(
    val fragment: SearchFragment,
    val discoverIndex: Int = 0,
) : Function0<Any> {

    override fun invoke(): Any {
        when (discoverIndex) {
            0 -> {
                return LoadingPopupWindow(fragment.requireContext())
            }
            1 -> {
                fragment.resetList()
                return Unit
            }
            2 -> {
                fragment.resetList()
                return Unit
            }
            3 -> {
                // Throws ClassCastException unless the parent fragment is a FragmentDiscover; the
                // sheet is shown on that parent's parentFragmentManager.
                val parent = fragment.parentFragment as FragmentDiscover
                val filterDialog = FilterDialogFragment()
                val bundle = Bundle()
                bundle.putString("source", FilterSource.DISCOVER.value)
                filterDialog.arguments = bundle
                filterDialog.show(parent.parentFragmentManager, "FiltersBottomSheetFragment")
                return Unit
            }
            else -> {
                val parent = fragment.parentFragment as FragmentDiscover
                parent.isListShown = false
                parent.showList(false)
                val binding = parent.binding
                // The toggle is switched off together with the hidden list; binding!! throws when
                // the parent has no view.
                binding!!.listToggle.setToggled(false)
                val onListClosed = fragment.onListClosed
                if (onListClosed != null) {
                    onListClosed.invoke()
                }
                return Unit
            }
        }
    }
}
