package parcels

/** Parcel helpers of the service calls; [marker] is the class loader that reads their parcelables back. */
object ParcelHelper {
    @JvmField
    val marker: ClassLoader? = ParcelHelper::class.java.classLoader
}
