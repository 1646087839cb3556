/*
 * Writes to android.util.Log through a lazily created shared instance and builds log tags.
 * getInstance creates the logger under LOCK on the first call, with level Log.DEBUG. Each logging
 * method writes only when level is at or below that method's Log priority, so at DEBUG the debug,
 * info, warning and error calls all write.
 */
package app.work;

import android.util.Log;

public final class WorkLogger {
  public static final Object LOCK = new Object();
  public static volatile WorkLogger sInstance;

  /**
   * Compared against Log priorities; a higher level such as Log.WARN drops debug and info calls
   * but keeps warning and error.
   */
  public final int level;

  public WorkLogger(int level) {
    this.level = level;
  }

  public static WorkLogger getInstance() {
    synchronized (LOCK) {
      if (sInstance == null) {
        sInstance = new WorkLogger(Log.DEBUG);
      }
      return sInstance;
    }
  }

  /**
   * Prepends "WM-" and keeps at most 20 characters of prefix, so a tag is at most 23 characters: a
   * 25-character prefix keeps only its first 20. A null prefix throws NullPointerException.
   */
  public static String createTag(String prefix) {
    int length = prefix.length();
    StringBuilder tagBuilder = new StringBuilder(23);
    tagBuilder.append("WM-");
    if (length >= 20) {
      tagBuilder.append(prefix.substring(0, 20));
    } else {
      tagBuilder.append(prefix);
    }
    return tagBuilder.toString();
  }

  /** The name callers use for {@link #createTag}. */
  public static String tagWithPrefix(String prefix) {
    return createTag(prefix);
  }

  public final void debug(String tag, String message) {
    if (level <= Log.DEBUG) {
      Log.d(tag, message);
    }
  }

  public final void info(String tag, String message) {
    if (level <= Log.INFO) {
      Log.i(tag, message);
    }
  }

  public final void warning(String tag, String message) {
    if (level <= Log.WARN) {
      Log.w(tag, message);
    }
  }

  public final void error(String tag, String message) {
    if (level <= Log.ERROR) {
      Log.e(tag, message);
    }
  }

  public final void error(String tag, String message, Throwable throwable) {
    if (level <= Log.ERROR) {
      Log.e(tag, message, throwable);
    }
  }
}
