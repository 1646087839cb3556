// Stand-in for the Facebook SDK's MTensor (the SDK stays out: README), shrunk Q8.a_2: a float tensor of shape a, its values in c.
package Q8

class a_2(@JvmField val a: IntArray) {
    @JvmField
    val c = FloatArray(a.fold(1) { size, dimension -> size * dimension })
}
