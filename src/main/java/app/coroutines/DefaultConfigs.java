/*
 * Holds one shared composable lambda wrapping the AnimatedBagContent instance.
 */
package app.coroutines;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultConfigs {
    public static final ComposableLambda defaultConfig = new ComposableLambda(false, 1930566017, AnimatedBagContent.instance);
}
