package com.app.tgtg.model.remote

/** The questions of the demographics flow, one screen each. */
enum class DemographicsScreens {
    GENDER,
    BIRTHDAY,
    DIETARY_PREFERENCES,
    SOCIAL_MEDIA
}
