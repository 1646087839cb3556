package z6

/** The R8 name of the order feedback view model (Hilt's view-model key "z6.f"). */
typealias f_2 = app.feedback.order.OrderFeedbackViewModel

/** The questions shown for a star rating. */
fun app.feedback.order.OrderFeedbackViewModel.c(rating: Int) = buildQuestionList(rating)
