/*
 * StateFlows go to X.V_2, LiveData to LiveDataStates.observe.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** SnapshotStateKt.collectAsState under a readable name. */
public final class StateCollectors {
    private StateCollectors() {}

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return X.V_2.t(flow, composer);
    }

    /** LiveData's observeAsState. */
    public static <T> State<T> collectAsState(androidx.lifecycle.LiveData<T> liveData, Composer composer) {
        return LiveDataStates.observe(liveData, composer);
    }
}
