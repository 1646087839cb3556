package navcompose

typealias AnimatedDestination = androidx.navigation.compose.ComposeNavigator.Destination
