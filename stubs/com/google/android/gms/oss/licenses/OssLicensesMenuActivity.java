// Stand-in for play-services-oss-licenses (not served): the list of the libraries' licences.
package com.google.android.gms.oss.licenses;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.internal.measurement.i2_2;

public class OssLicensesMenuActivity extends AppCompatActivity {
    public ListView a;
    public ArrayAdapter<LicenseEntry> b;
    public i2_2 d;
}
