/*
 * Static ComposableLambda, created once at class load from ButtonLabelContent.instance.
 */
package app.ui.badges;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdasOne {
    public static final ComposableLambda contentLambda = new f0.b_2(false, 1246489117, ButtonLabelContent.instance);
}
