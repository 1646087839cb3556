/*
 * Single-instance parcelable deep link for path "settings"; its action dispatches to the Settings
 * screen.
 */
package app.dispatch3

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object SettingsDeepLink : DeepLink() {
  override val path = "settings"
  override fun getAction(): Function1<Any?, Any?> = {
    DeepLinkNavigationAction(dispatch = DispatchScreens.Settings)
  }
}
