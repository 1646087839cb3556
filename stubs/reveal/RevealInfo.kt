package reveal

typealias RevealInfo = com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
