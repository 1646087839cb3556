package app.questions

import androidx.compose.runtime.Composer
import app.helpcenter.OrderAction
import app.helpdesk.HelpContent
import app.helpdesk.HelpScreens
import app.ui.components.callComposable

/** The help center's question list (the sections of the current request), in its lowered form. */
object QuestionComposables {
    @JvmStatic
    fun QuestionScreen(viewModel: OrderAction, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val fragment = HelpContent.hostFragment()
        HelpContent.Questions(HelpScreens.isTablet(fragment)) { HelpScreens.finish(fragment) }
    }
}
