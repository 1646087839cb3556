/*
 * A single fetch step in Kotlin suspend form: it returns either the result or a suspension marker.
 */
package app.image.fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
