/*
 * Single-instance parcelable deep link for path "me/referral"; its action dispatches to the
 * Referral screen.
 */
package app.dispatch3

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object ReferralDeepLink : DeepLink() {
  override val path = "me/referral"
  override fun getAction(): Function1<Any?, Any?> = {
    DeepLinkNavigationAction(dispatch = DispatchScreens.Referral)
  }
}
