package app.dispatch

/** The questions of the order-rating pager; RatingQuestionsFragment picks each one's answer view by ordinal. */
enum class QuestionType {
    EXPERIENCE,
    SHOPPED_BEFORE,
    RETURNING_USER,
    BOUGHT_ANYTHING_ELSE,
    HOW_MUCH_SPENT,
    BUY_AGAIN,
    BAG_CONTENT,
    WHAT_WRONG_BAG,
    COLLECTION,
    WHAT_WRONG_COLLECTION
}
