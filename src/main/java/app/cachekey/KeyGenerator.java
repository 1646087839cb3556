/*
 * Contract that turns a request's data object and Coil Options into a cache key string.
 */
package app.cachekey;

import coil.request.Options;

public interface KeyGenerator {
    String generateKey(Object obj, Options requestContext);
}
