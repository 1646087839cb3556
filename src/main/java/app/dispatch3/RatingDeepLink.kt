/*
 * Parcelable rating deep link reported as a notification open; its action wraps a RatingScreen
 * with both nullable ids.
 */
package app.dispatch3

import app.analytics2.AnalyticsEvent
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RatingDeepLink(
  val orderId: String?,
  val invitationId: String?
) : DeepLink() {
  override fun getSource() = AnalyticsEvent.NOTIFICATION_OPENED
  override fun getAction(): Function1<Any?, Any?> = {
    DeepLinkNoInitNavigationGraphAction(navEntry = RatingScreen(orderId, invitationId))
  }
}
