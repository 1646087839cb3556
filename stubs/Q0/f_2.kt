@file:JvmName("AnnotatedStringAliasKt")
package Q0

typealias f_2 = androidx.compose.ui.text.AnnotatedString
