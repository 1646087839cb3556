package data;

import collections.MapUtils;
import sqlite.SqlBuffer;

/**
 * Every construction calls MapUtils.initialize(), and the buffer starts with argument 0.
 */
public final class Session {
    public final SqlBuffer buffer = new SqlBuffer(0);
    public String tag;
    /** A deep link's URI pattern. */
    public String uriPattern;

    public Session() {
        MapUtils.initialize();
    }

    /** The deep link being built from [uriPattern]: its request's uri (a). */
    public final DeepLinkRequest a = new DeepLinkRequest();

    /** The uri pattern under its R8 name. */
    public String getB() {
        return uriPattern;
    }

    public static final class DeepLinkRequest {
        public String a;
    }
}
