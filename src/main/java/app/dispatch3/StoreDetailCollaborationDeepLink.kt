/*
 * Parcelable deep link for path "store/collaboration" with a required store id; its action wraps a
 * StoreCollaborationScreen for that id.
 */
package app.dispatch3

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StoreDetailCollaborationDeepLink(val storeId: String) : DeepLink() {
  override val path = "store/collaboration"

  override fun getAction(): Function1<Any?, Any?> {
    return {
      DeepLinkNoInitNavigationGraphAction(navEntry = StoreCollaborationScreen(storeId))
    }
  }
}
