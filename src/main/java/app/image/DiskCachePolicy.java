/*
 * Singleton cache policy with two checks. Sizes with either dimension at 100 pixels or fewer are
 * not cacheable. Disk fullness is judged by counting the entries in a directory, with the count,
 * timestamp and result shared in DiskCacheState and guarded by its lock.
 */
package app.image;

import android.os.SystemClock;

import app.dimension.Dimension;
import app.disk.DiskCache;
import app.layout.Pixels;
import app.layout.Size;

public final class DiskCachePolicy implements CachePolicy {
    public static DiskCache diskCache;
    public static final DiskCachePolicy instance = new DiskCachePolicy();

    // The directory's file count is re-read after 30 calls or 30 seconds, whichever comes first.
    @Override
    public boolean isDiskCacheNotFull() {
        int length;
        synchronized (DiskCacheState.lock) {
            int i = DiskCacheState.checkCount;
            // After a recount sets checkCount to 0, calls with checkCount 0 through 29 return the
            // stored result, so the 31st call recounts.
            if (i < 30 && SystemClock.uptimeMillis() <= DiskCacheState.lastCheckTime + 30000) {
                DiskCacheState.checkCount = i + 1;
                return DiskCacheState.notFull;
            }
            DiskCacheState.checkCount = 0;
            DiskCacheState.lastCheckTime = SystemClock.uptimeMillis();
            String[] list = DiskCacheState.directory.list();
            // list() gives null when the directory is missing or unreadable; that is treated as
            // empty, so the result becomes true.
            if (list == null) {
                list = new String[0];
            }
            length = list.length;
            // 799 entries give true, 800 or more give false.
            DiskCacheState.notFull = length < 800;
            return DiskCacheState.notFull;
        }
    }

    @Override
    public boolean isCacheable(Size size) {
        Dimension dimension = size.width;
        // Only Pixels dimensions are checked; other Dimension kinds pass. 100x500 gives false,
        // 101x101 gives true.
        if (dimension instanceof Pixels) {
            if (((Pixels) dimension).pixels <= 100) {
                return false;
            }
        }
        Dimension dimension2 = size.height;
        if (dimension2 instanceof Pixels) {
            if (((Pixels) dimension2).pixels <= 100) {
                return false;
            }
        }
        return true;
    }
}
