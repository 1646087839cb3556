/*
 * Static ComposableLambda, created once at class load from SpacerItemContent.instance.
 */
package app.ui.badges;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdasTwo {
    public static final ComposableLambda contentLambda = new f0.b_2(false, 2138698678, SpacerItemContent.instance);
}
