package utils

/** The checkout UI/options experiment variant under the name the checkout screen uses. */
typealias GooglePayOptions = app.util.UiOptionsVariant
