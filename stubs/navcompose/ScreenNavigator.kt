package navcompose

typealias ScreenNavigator = androidx.navigation.compose.ComposeNavigator
