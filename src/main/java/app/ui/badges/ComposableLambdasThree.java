/*
 * Static ComposableLambda, created once at class load from CardContent.instance.
 */
package app.ui.badges;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdasThree {
    public static final ComposableLambda contentLambda = new f0.b_2(false, -439882236, CardContent.instance);
}
