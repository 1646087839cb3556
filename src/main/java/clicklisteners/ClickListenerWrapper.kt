package clicklisteners

import android.view.View
import androidx.core.util.Consumer

/** A click listener that hands the clicked view to [consumer]. */
class ClickListenerWrapper(private val consumer: Consumer<View>) : View.OnClickListener {
    override fun onClick(view: View) = consumer.accept(view)
}
