// Braze's click lambdas that R8 merged into the app's shared click listener: the calls run Braze's own
// compiled lambda bodies, which its classes keep private.
package app.seltaria.favorites

import android.view.View
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

object BrazeClickLambdas {
    private val cardClick = BaseContentCardView::class.java.getDeclaredMethod(
        "bindViewHolder\$lambda\$0", BaseContentCardView::class.java, Card::class.java, UriAction::class.java, View::class.java,
    ).apply { isAccessible = true }

    internal val buttonClick = DefaultInAppMessageViewWrapper::class.java.getDeclaredMethod(
        "createButtonClickListeners\$lambda\$14\$lambda\$13\$lambda\$12\$lambda\$11",
        DefaultInAppMessageViewWrapper::class.java, MessageButton::class.java, IInAppMessageImmersive::class.java, View::class.java,
    ).apply { isAccessible = true }

    /** A content card's click: Braze logs it and runs the card's action. */
    fun g(cardView: BaseContentCardView<*>, card: Card, action: UriAction, clicked: View) {
        cardClick.invoke(null, cardView, card, action, clicked)
    }
}

/** An in-app message button's click: Braze logs it and runs the button's action. */
fun DefaultInAppMessageViewWrapper.Companion.d(
    wrapper: DefaultInAppMessageViewWrapper, button: MessageButton, message: IInAppMessageImmersive, clicked: View,
) {
    BrazeClickLambdas.buttonClick.invoke(null, wrapper, button, message, clicked)
}
