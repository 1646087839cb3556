package app.reminder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import reminder.AddReminderAnimatedContent

/**
 * The reminder step's leaving button as animated-visibility content: index 0 the "not now" text,
 * any other the continue button (both drawn by [AddReminderAnimatedContent]).
 */
class ReminderButtonContent(val fragment: AddReminderFragment, val index: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val content = AddReminderAnimatedContent(fragment, index)

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            with(content) { scope.renderContent(this@Column) }
        }
    }
}
