/*
 * Builds a cache key for a File in a Coil request: its path alone, or its path plus last-modified
 * time, so a file rewritten in place gets a new key.
 */
package app.cachekey;

import coil.request.Options;

import java.io.File;

public final class FileKeyGenerator implements KeyGenerator {

    // When set, the file's last-modified time is appended to its path.
    public final boolean addLastModified;

    public FileKeyGenerator(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public final String generateKey(Object obj, Options requestContext) {
        File file = (File) obj;
        if (this.addLastModified) {
            StringBuilder sb = new StringBuilder();
            sb.append(file.getPath());
            sb.append(':');
            // For example, /img/a.png modified at 1000 ms gives /img/a.png:1000; a missing file
            // reads as 0.
            sb.append(file.lastModified());
            return sb.toString();
        }
        return file.getPath();
    }
}
