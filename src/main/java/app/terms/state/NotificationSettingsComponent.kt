package app.terms.state

import android.view.View

/** Pads a screen's content view so that it ends above the navigation bar. */
internal class NotificationSettingsComponent(private val activity: BaseActivity, private val content: View?) : suspend (InsetsPadding) -> Unit {
    override suspend fun invoke(insets: InsetsPadding) {
        content?.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, insets.bottom)
    }
}
