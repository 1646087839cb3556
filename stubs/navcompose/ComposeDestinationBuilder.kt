package navcompose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

typealias ComposeDestinationBuilder = androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/** ComposeNavigatorDestinationBuilder(navigator, route, content) for a lowered content lambda, which Kotlin can't pass as @Composable. */
fun ComposeDestinationBuilder(navigator: ComposeNavigator, route: String, content: ComposableLambda): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder::class.java
        .getConstructor(ComposeNavigator::class.java, String::class.java, Function4::class.java)
        .newInstance(navigator, route, content)
