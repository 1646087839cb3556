// Stands for Firebase Dynamic Links' ShortDynamicLink result (Firebase is not served): the short
// link, field a.
package Nb

import android.net.Uri

class n_2(@JvmField val a: Uri?) : Mb.d_2
