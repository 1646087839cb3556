/*
 * Holds one static WeakHashMap whose entries go away once their keys are no longer strongly
 * referenced.
 */
package cache;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final WeakHashMap instances = new WeakHashMap();
}
