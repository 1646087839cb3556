package engine;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyVerticalGrid and LazyColumn, lowered. */
public final class LazyLists {
    private LazyLists() {}

    @SuppressWarnings("unchecked")
    public static void verticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
                                    boolean reverseLayout, Arrangement.Vertical verticalArrangement,
                                    Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
                                    boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
            horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void column(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                              Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                              FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
                              int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
