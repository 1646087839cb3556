/*
 * Pushes a favorite flag onto a card's favIcon, casting the binding to ItemCardBinding when kind
 * is 0 and to ItemCardBinding2 for any other kind.
 */
package app.seltaria.favorites

import app.databinding.ItemCardBinding2
import databinding.ItemCardBinding

class FavoriteChangeListener(
    val binding: Any,
    val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(isFavorite: Boolean) {
        when (kind) {
            0 -> (binding as ItemCardBinding).favIcon.setIsFavorite(isFavorite, true)
            else -> (binding as ItemCardBinding2).favIcon.setIsFavorite(isFavorite, true)
        }
    }
}
