package app.countdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.dispatch.DispatchFunction
import kotlinx.coroutines.MainScope

/** A text counting down to an end time; it reads [expiredText] once the time is up. */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val controller = CountdownController(MainScope()).also { it.onTick = { timeLeft -> text = timeLeft } }

    var expiredText: CharSequence = ""

    /** Counts down to [endMillis] (epoch milliseconds), replacing any running countdown. */
    fun setEndTime(endMillis: Long) {
        DispatchFunction(18, controller, this).invoke(endMillis)
    }

    fun onExpired() {
        text = expiredText
    }

    override fun onDetachedFromWindow() {
        controller.job?.cancel(null)
        controller.job = null
        super.onDetachedFromWindow()
    }
}
