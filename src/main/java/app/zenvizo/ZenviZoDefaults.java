/*
 * Holds one static b_2 instance, built once at class load.
 */
package app.zenvizo;

import f0.b_2;

public abstract class ZenviZoDefaults {

    public static final b_2 defaults = new b_2(false, 1797804489, ButtonLabel.instance);
}
