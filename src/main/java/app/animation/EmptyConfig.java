/*
 * A final, memberless implementation of VisibilityScope that carries no state.
 */
package app.animation;

public final class EmptyConfig implements VisibilityScope {
}
