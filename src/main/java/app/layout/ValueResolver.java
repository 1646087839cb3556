package app.layout;

import rendering.ViewContext;

/**
 * Implementations produce their value from the view context given at call time.
 */
public interface ValueResolver {
    Object resolve(ViewContext viewContext);
}
