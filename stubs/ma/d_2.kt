package ma

import com.google.android.gms.tasks.OnFailureListener

/** The Tasks API's OnFailureListener with its method under the shrunk name h. */
interface d_2 : OnFailureListener {
    fun h(e: Exception)

    override fun onFailure(e: Exception) = h(e)
}
