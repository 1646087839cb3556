package Y2;

import androidx.work.Logger;

/** WorkManager's Logger.get(), whose debug and warning are a and g here. */
public final class x_2 {
    private final Logger logger;

    private x_2(Logger logger) {
        this.logger = logger;
    }

    public static x_2 d() {
        return new x_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }

    public void g(String tag, String message) {
        logger.warning(tag, message);
    }
}
