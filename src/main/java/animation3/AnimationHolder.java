/*
 * Marker interface that extends Compose State and adds no members of its own.
 */
package animation3;

import androidx.compose.runtime.State;

public interface AnimationHolder extends State {
}
