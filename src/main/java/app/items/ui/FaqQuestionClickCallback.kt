package app.items.ui

/** A tap on a FAQ question of the parcel item screen: [FaqClickHandler] with kind 0. */
typealias FaqQuestionClickCallback = FaqClickHandler
