/*
 * Interface extending Compose State; SliderState implements it, so its getValue supplies the
 * state's value.
 */
package animation3;

import androidx.compose.runtime.State;

public interface AnimationState extends State {
}
