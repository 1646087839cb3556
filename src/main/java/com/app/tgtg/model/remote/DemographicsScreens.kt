package com.app.tgtg.model.remote

import com.app.tgtg.R

/**
 * The questions of the demographics flow, one screen each: [question] is the screen's title and
 * [details] the line under it. SOCIAL_MEDIA asks where the user lives (post code and city).
 */
enum class DemographicsScreens(val question: Int, val details: Int) {
    GENDER(R.string.demographics_question_gender, R.string.demographics_question_gender_details),
    BIRTHDAY(R.string.demographics_question_birthday, R.string.demographics_question_birthday_details),
    DIETARY_PREFERENCES(R.string.demographics_question_diet, R.string.demographics_question_diet_details),
    SOCIAL_MEDIA(R.string.demographics_question_area, R.string.demographics_question_area_details)
}
