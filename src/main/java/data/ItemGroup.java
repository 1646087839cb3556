/*
 * Groups a mutable name with a final, initially empty, untyped list of items.
 */
package data;

import java.util.ArrayList;

public final class ItemGroup {
    public String name;
    public final ArrayList items = new ArrayList();
}
