package app.manufacturer

import calnorix.ItemEventListener
import calnorix.NpsItem
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity

/** Answers of the order screen's rating question: a chosen rating or a finished item is submitted. */
class NpsAnswerListener(
    private val questions: List<*>,
    private val activity: ManufacturerOrderActivity,
) : ItemEventListener {
    override fun onRatingSelected(position: Int) {
        // The question stays pending until the user finishes it; leaving the screen reports it.
        val item = questions.firstOrNull() as? NpsItem ?: return
        activity.submitCalnoRix(item, false)
    }

    override fun onItemClicked(item: NpsItem, position: Int) {
        activity.submitCalnoRix(item, true)
    }
}
