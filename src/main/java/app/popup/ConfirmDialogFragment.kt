package app.popup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/**
 * A screen whose entries are removed only once the user confirms (the "name" argument is the
 * string resource naming what is removed). The confirmed entry's id reaches the caller as the
 * fragment result [REQUEST_KEY] with [KEY_ID].
 */
open class ConfirmDialogFragment : Fragment() {

    fun confirm(id: String) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_ID to id))
    }

    companion object {
        const val REQUEST_KEY = "confirm_remove"
        const val KEY_ID = "id"
    }
}
