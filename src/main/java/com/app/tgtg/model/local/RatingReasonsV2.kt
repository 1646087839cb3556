package com.app.tgtg.model.local

/**
 * The reasons and extra questions of the second rating flow, per rated part (collection, quality,
 * variety, quantity) and per food category (the USP questions); [trackingEvent] is the value sent.
 */
enum class RatingReasonsV2(val trackingEvent: String) {
    COLLECTION_LONG_WAIT("collection_long_wait"),
    COLLECTION_UNFRIENDLY_STAFF("collection_unfriendly_staff"),
    COLLECTION_OTHER("collection_other"),
    QUALITY_NOT_FRESH("quality_not_fresh"),
    QUALITY_OTHER("quality_other"),
    VARIETY_TOO_LITTLE_CHOICE("variety_too_little_choice"),
    VARIETY_OTHER("variety_other"),
    QUANTITY_TOO_LITTLE("quantity_too_little"),
    QUANTITY_OTHER("quantity_other"),
    USP_MEAL_READY_TO_EAT("usp_meal_ready_to_eat"),
    USP_MEAL_HOMEMADE("usp_meal_homemade"),
    USP_GROCERY_STAPLES("usp_grocery_staples"),
    USP_GROCERY_FRESH_PRODUCE("usp_grocery_fresh_produce"),
    USP_BAKERY_BREAD("usp_bakery_bread"),
    USP_BAKERY_PASTRIES("usp_bakery_pastries"),
    USP_QUESTION_OTHER("usp_question_other")
}

fun getUspMealQuestions(): List<RatingReasonsV2> = uspQuestions("USP_MEAL_")

fun getUspGroceryQuestions(): List<RatingReasonsV2> = uspQuestions("USP_GROCERY_")

fun getUspBakeryQuestions(): List<RatingReasonsV2> = uspQuestions("USP_BAKERY_")

/** The questions of one food category, then the free-text "other" answer. */
private fun uspQuestions(prefix: String): List<RatingReasonsV2> =
    RatingReasonsV2.entries.filter { it.name.startsWith(prefix) } + RatingReasonsV2.USP_QUESTION_OTHER
