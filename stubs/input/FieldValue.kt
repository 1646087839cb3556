package input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
