/*
 * Pairs an integer request type with a Bundle of extras, both fixed at construction.
 */
package data;

import android.os.Bundle;

public final class ActionRequest {
    public final Bundle extras;
    public final int type;

    public ActionRequest(int i, Bundle bundle) {
        this.type = i;
        this.extras = bundle;
    }
}
