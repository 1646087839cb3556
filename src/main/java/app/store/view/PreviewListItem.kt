package app.store.view

/** A row of the store preview list: the flash-sale carousel ([SeltaRia]) or one bag ([MagicBag]). */
sealed class PreviewListItem

typealias SeltaRiaRow = SeltaRia

typealias MagicBagRow = MagicBag
