package lowered;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/** The foundation's scope singletons, which Kotlin outside the library can't name. */
public final class Scopes {
    private Scopes() {}

    public static final RowScope ROW = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    public static final ColumnScope COLUMN = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    public static final BoxScope BOX = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
}
