/*
 * Hands a value to one of the dialog's refresh routines, chosen by the integer action fixed at
 * construction. Actions 0 to 4 cast the value to SearchFilter and sync one filter control. Every
 * other action casts it to String and relabels the button.
 */
package app.filter

import com.app.tgtg.model.local.SearchFilter

internal class FilterActionHandler(
    private val action: Int,
    private val dialog: FilterDialogFragment,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> dialog.apply {
                // The cast throws ClassCastException if the caller passes the wrong type for this
                // action.
                value as SearchFilter
                // Inverted mapping: the switch is checked when showOnlyAvailable is false.
                // binding!! throws if binding is null.
                binding!!.showSoldOutSwitch.isChecked = !value.showOnlyAvailable
            }
            1 -> dialog.apply {
                value as SearchFilter
                updateCollectionDayChecks(value)
            }
            2 -> dialog.apply {
                value as SearchFilter
                binding!!.run {
                    val x = value.collectionTimes.rawTimes
                    collectionTimeText.text = formatCollectionTime(value.collectionTimes)
                    // The slider is given the raw times after the label is formatted from the same
                    // collectionTimes.
                    collectionTimeSlider.values = x
                }
            }
            3 -> dialog.apply {
                value as SearchFilter
                updateFoodTypeChecks(value)
            }
            4 -> dialog.apply {
                value as SearchFilter
                updateDietPrefChecks(value)
            }
            else -> dialog.apply {
                value as String
                updateButtonLabel(value)
            }
        }
    }
}
