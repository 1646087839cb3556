// Stand-in for Google Maps' ICircleDelegate interface (shrunk name j_2): what a circle's binder answers to. The
// map stand-in (com.google.firebase.messaging.y_2) keeps its circles in memory; a delegate gives its id and radius.
package X9

import android.os.IInterface

interface j_2 : IInterface {
    fun id(): String

    fun radius(): Double
}
