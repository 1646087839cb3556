package Q0

import androidx.compose.ui.text.MultiParagraph

typealias M_2 = androidx.compose.ui.text.TextLayoutResult

/** TextLayoutResult.multiParagraph under its shrunk name. */
val M_2.b: MultiParagraph
    get() = multiParagraph

/** MultiParagraph.lineCount under its shrunk name. */
val MultiParagraph.f: Int
    get() = lineCount
