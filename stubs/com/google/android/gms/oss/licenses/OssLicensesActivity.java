// Stand-in for play-services-oss-licenses (not served): the screen that shows one licence's text.
package com.google.android.gms.oss.licenses;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.tasks.Task;

public class OssLicensesActivity extends AppCompatActivity {
    /** The licence shown. */
    public LicenseEntry a = new LicenseEntry("", 0L, 0, "");
    /** The licence text once read. */
    public String b;
    public ScrollView c;
    public TextView d;
    /** The text offset to scroll back to. */
    public int e;
    /** Looks up the licence text. */
    public Task<Object> f;
    /** Looks up the package that holds the licence layouts. */
    public Task<Object> g;
    public i2_2 i;
}
