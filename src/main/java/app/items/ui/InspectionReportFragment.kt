package app.items.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** The store's food-safety inspection report (the Danish smiley), shown in a dialog under [title]. */
class InspectionReportFragment() : DialogFragment() {

    constructor(title: String) : this() {
        arguments = bundleOf(ARG_TITLE to title)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val report = WebView(requireContext())
        report.loadUrl(REPORT_URL)
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(ARG_TITLE))
            .setView(report)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        const val REPORT_URL = "https://www.findsmiley.dk/1248444"
    }
}
