package reveal

typealias RevealProperty = com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealProperty
