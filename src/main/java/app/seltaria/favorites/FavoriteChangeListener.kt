package app.seltaria.favorites

import databinding.ItemCardBinding

class FavoriteChangeListener(
    val binding: ItemCardBinding,
    val kind: Int
) : (Boolean) -> Unit {

    /**
     * The icon change is always animated, whatever kind is.
     */
    override fun invoke(isFavorite: Boolean) {
        when (kind) {
            0 -> binding.favIcon.setIsFavorite(isFavorite, true)
            else -> binding.favIcon.setIsFavorite(isFavorite, true)
        }
    }
}
