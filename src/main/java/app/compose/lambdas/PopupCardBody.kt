package app.compose.lambdas

/** The popup card's body (a spacer over the padded tooltip text), under the name PopupContent reads. */
typealias PopupCardBody = CardContent
