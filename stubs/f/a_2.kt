package f

/** androidx.activity.result.ActivityResult: the result code (a) and the returned intent (b). */
typealias a_2 = androidx.activity.result.ActivityResult
