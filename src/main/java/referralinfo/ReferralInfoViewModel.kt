package referralinfo

/** The DI switch's name (id 32) for the claimed-voucher screen's view model. */
typealias ReferralInfoViewModel = app.activities.listeners.SettingsViewModel
