// R8-shrunk member names that app.obnedor.callbacks calls on served library types.
package app.obnedor.callbacks

import android.app.PendingIntent
import android.view.View
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout

/** Tab.setCustomView */
fun TabLayout.Tab.a(view: View?): TabLayout.Tab = setCustomView(view)

/** Tab.setText */
fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

/** ApiException.getStatus */
val ResolvableApiException.a: Status get() = status

/** Status.getResolution */
val Status.c: PendingIntent? get() = resolution

/** ActivityResult.getResultCode */
val androidx.activity.result.ActivityResult.a: Int get() = resultCode

/** ActivityResult.getData */
val androidx.activity.result.ActivityResult.b: android.content.Intent? get() = data
