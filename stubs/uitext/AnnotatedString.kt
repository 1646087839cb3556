package uitext

import androidx.compose.ui.text.AnnotatedString

/** AnnotatedString(text, spanStyles, paragraphStyles) with its defaults mask: bit 1 no span styles. */
@Suppress("UNCHECKED_CAST")
fun AnnotatedString(text: String, spanStyles: List<*>?, defaults: Int): AnnotatedString =
    if (defaults and 2 != 0 || spanStyles == null) AnnotatedString(text)
    else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)
