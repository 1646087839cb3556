package constraints;

/** Whether a work spec's constraints are met; {@link UnmetConstraints} carries the reason when they are not. */
public abstract class ConstraintsResult {
}
