package app.network

/** The keys of the flags the app keeps in its DataStore (seen tooltips, dismissed cards, ...). */
enum class SettingsKey(val key: String) {
    CHARITY_HOME_TOOLTIP_LAST_SEEN("charity_home_tooltip_last_seen"),
    HAS_BRING_BACK_MAGIC_BEEN_SEEN("has_bring_back_magic_been_seen"),
    HAS_C2C_ALWAYS_ON_CARD_BEEN_DISMISSED("has_c2c_always_on_card_been_dismissed"),
    HAS_CHARITY_PLAN_TOOLTIP_BEEN_SEEN("has_charity_plan_tooltip_been_seen"),
    HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN("has_profile_with_special_rewards_been_seen"),
    HAS_REWARDS_POPUP_BEEN_SEEN("has_rewards_popup_been_seen"),
    HAS_SETTINGS_SPECIAL_REWARDS_BEEN_SEEN("has_settings_special_rewards_been_seen");

    fun key(): String = key
    fun keyName(): String = key
}
