/*
 * Contract for getting a Size asynchronously: resolve takes a Continuation that is resumed with
 * the Size once it is known.
 */
package app.layout;

import kotlin.coroutines.Continuation;

public interface ValueResolver {
    Object resolve(Continuation<? super Size> viewContext);
}
