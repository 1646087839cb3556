package app.actions

/** A card's two click actions: [primary] for the card itself and [secondary] for its other control. */
class CardActions(val primary: () -> Unit, val secondary: () -> Unit)
