package reveal

typealias RevealEvaluator = com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealEvaluator
