/*
 * Builds a Bundle on request through a(), with the case number a choosing how b is read. Cases 0,
 * 2, 3 and 4 return the result of a call on b, with Bundle.EMPTY replacing null in case 4. Case 1
 * copies a map of lists, and the last case yields Bundle.EMPTY when c is 0.
 */
package androidx.activity

import G2.c_2
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavHostController

class f_2( 
    @JvmField val b: Any,
    @JvmField val a: Int
) : c_2 { 
    @Suppress("UNCHECKED_CAST")
    override fun a(): Bundle = when (a) { 
        0 -> ComponentActivity.n(b as ComponentActivity)
        1 -> { 
            val map = (b as g0.m_2).b()
            val bundle = Bundle()
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as List<*>
                bundle.putParcelableArrayList(
                    key,
                    if (value is ArrayList<*>) value as ArrayList<Parcelable> else ArrayList(value as Collection<Parcelable>)
                )
            }
            bundle
        } 
        2 -> androidx.fragment.app.M_2.p(b as androidx.fragment.app.M_2)
        3 -> (b as FragmentManager).c0() 
        4 -> (b as NavHostController).A() ?: Bundle.EMPTY 
        else -> {
            val fragment = b as NavHostFragment
            val c = fragment.c
            if (c != 0) {
                Ma.a_2.C(Pair("android-support-nav:fragment:graphId", c))
            } else {
                Bundle.EMPTY
            }
        }
    } 
}
