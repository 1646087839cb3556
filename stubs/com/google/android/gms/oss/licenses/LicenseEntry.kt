// Stand-in for play-services-oss-licenses (not served): one licence in the licences file.
package com.google.android.gms.oss.licenses

import java.io.Serializable

/** A licence's library name and where its text sits: [length] bytes at [offset] in [path] (empty: the raw resource). */
data class LicenseEntry(val name: String, val offset: Long, val length: Int, val path: String) : Serializable {
    override fun toString(): String = name
}
