/*
 * Marks the referral popup's notification as seen and saves user settings with the popup's
 * should-show flag cleared; a missing referral, popup or notification id returns early without
 * changes.
 */
package app.profile

suspend fun ProfileViewModel.onDialogConfirmClick() {
    val c2cReferral = userRepository.getUserSettings().mobileC2CReferral ?: return
    val c2cReferralPopup = c2cReferral.c2cReferralPopupDetails ?: return

    val c2cReferralPopupNotificationId = c2cReferralPopup.notificationId ?: return
    userRepository.markNotificationSeen(c2cReferralPopupNotificationId.toInt())

    c2cReferralPopup.c2cReferralPopupShouldShow = false
    val userSettingsUpdated = userRepository.getUserSettings()
    userSettingsUpdated.mobileC2CReferral = c2cReferral
    userRepository.saveUserSettings(userSettingsUpdated, false)
}
