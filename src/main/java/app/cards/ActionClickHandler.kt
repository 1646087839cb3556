package app.cards

import app.actions.CardActions

/** Runs the card's primary action for [index] 0 and its secondary action otherwise. */
class ActionClickHandler(private val actions: CardActions, private val index: Int) : () -> Unit {
    override fun invoke() {
        if (index == 0) actions.primary() else actions.secondary()
    }
}
