// Stand-in for an interface of the Facebook SDK (the SDK stays out: README) (its shrunk name P8.j_2): takes a downloaded file.
package P8

import java.io.File

interface j_2 {
    fun b(file: File)
}
