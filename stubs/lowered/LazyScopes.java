package lowered;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** LazyListScope.items as compiled: Kotlin source can't pass a lowered lambda as its @Composable item content. */
public final class LazyScopes {
    private LazyScopes() {}

    @SuppressWarnings("unchecked")
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
