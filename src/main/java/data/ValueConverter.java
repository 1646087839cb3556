/*
 * Abstract NavType requiring a Serializable conversion and an object-to-list conversion. The
 * boolean goes to NavType, where it states whether null values are allowed.
 */
package data;

import java.io.Serializable;
import java.util.List;

public abstract class ValueConverter extends androidx.navigation.NavType {
    public abstract Serializable toSerializable();

    public abstract List toList(Object obj);

    public ValueConverter(boolean z) {
        super(z);
    }
}
