package reveal

typealias RevealHolder = com.google.android.material.circularreveal.CircularRevealWidget
