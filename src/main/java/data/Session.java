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
}
