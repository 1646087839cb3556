/*
 * Implements a Compose DisposableEffectResult whose dispose picks a teardown routine by the
 * integer kind and applies it to target after a cast. Each kind expects one target type, so a
 * mismatched pair fails with ClassCastException only when dispose runs. The routines detach a
 * component, cancel a coroutine Job, null out a held reference, remove entries, run a stored
 * action, or dismiss and release a UI element.
 */
package app.callbacks

import actions.ActionHolder
import dialogs.DismissableDialog
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import location.LocationPickerView
import location.LocationPickerViewModel
import main.MainViewModel
import main.MapUtils
import main.SaveScheduleContinuation
import kotlinx.coroutines.Job
import search.ExpandableState
import search.SearchState
import status.ItemViewModel
import status.StatusContentLambda
import viewutils.ViewFinder

/** Releases the resource held in [target]; [kind] selects how. */
class Disposer(
    val target: Any,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as Callbackable).detach()
            1 -> (target as ActivityComponent).detach()
            // Cancels the item's Job only if one is set; a null job makes this branch do nothing.
            2 -> ((target as StatusContentLambda) as ItemViewModel).job
                ?.cancel(null)

            3 -> (target as SaveScheduleContinuation).current = null
            4 -> (target as MapUtils).current = null
            5 -> {
                val viewModel = target as MainViewModel
                // The size is read once before the loop, so removeEntry is called exactly as many
                // times as there were entries at the start, whatever it does to the size; 3
                // entries give 3 calls.
                val count = viewModel.entries.size()
                for (i in 0 until count) {
                    viewModel.removeEntry()
                }
            }
            6 -> (target as ExpandableState).release()
            7 -> {
                val searchState = target as SearchState
                // The search is hidden first, and only then is its expanded value set to false.
                searchState.hide()
                searchState.expanded.value = false
            }
            8 -> {
                val dialog = target as DismissableDialog
                // The dialog is dismissed before its content is released; kind 10 keeps the same
                // order for the picker view.
                dialog.dismiss()
                dialog.content.release()
            }
            9 -> (target as ActionHolder).action.invoke()
            10 -> {
                val pickerView = target as LocationPickerView
                pickerView.dismiss()
                pickerView.content.release()
            }
            11 -> {
                val pickerViewModel = target as LocationPickerViewModel

                pickerViewModel.release()
                // After release, the owner registered with ViewFinder is cleared, and the view is
                // then removed from its window manager synchronously.
                ViewFinder.setOwner(pickerViewModel, null)
                pickerViewModel.windowManager.removeViewImmediate(pickerViewModel)
            }
            else -> {
                // Any kind outside 0 to 11, negative ones included, lands here and must come with
                // a Ref.ObjectRef holding a Job or null.
                val ref = target as Ref.ObjectRef<Job?>
                val job = ref.element
                // This acts only when a job is present and active. Clearing the ref
                // makes a repeated dispose do nothing.
                if (job != null && job.isActive) {
                    ref.element?.cancel(null)
                    ref.element = null
                }
            }
        }
    }
}
