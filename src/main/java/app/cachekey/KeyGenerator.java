package app.cachekey;

import app.viewtarget.RequestContext;

/**
 * Turns an object and its request context into a string cache key.
 */
public interface KeyGenerator {
    String generateKey(Object obj, RequestContext requestContext);
}
