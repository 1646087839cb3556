package D2;

import androidx.room.RoomDatabase;
import java.util.Set;

/**
 * RoomDatabase under its shrunk name: m() is isOpenInternal, j() inTransaction(). As in the shrunk
 * class, the auto-migration spec set carries no generic signature.
 */
public abstract class F_2 extends RoomDatabase {
    public final boolean m() {
        return isOpenInternal();
    }

    public final boolean j() {
        return inTransaction();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set getRequiredAutoMigrationSpecs() {
        return super.getRequiredAutoMigrationSpecs();
    }
}
