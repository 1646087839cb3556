package V0

typealias t_2 = androidx.compose.ui.text.font.FontFamily.Resolver
