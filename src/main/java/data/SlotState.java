package data;

/**
 * index starts at -1, and every instance gets its own queue.
 */
public final class SlotState {
    public boolean dirty;
    public boolean enabled;
    public int index = -1;
    public boolean pressed;
    public Object payload;
    public final androidx.navigation.NavOptions.Builder queue = new androidx.navigation.NavOptions.Builder();
    public boolean visible;
    /** Navigation options: the destination to pop up to, by route or by id (-1 for none). */
    public Object popUpToRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
}
