package u2

typealias i_2 = androidx.navigation.compose.ComposeNavigator
