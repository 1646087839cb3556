package h3;

public final class f_2 {
    private f_2() {}

    public static void P() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static androidx.compose.runtime.MutableIntState U(int p0) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(p0);
    }

    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.ui.graphics.Shape p3, androidx.compose.material3.ButtonColors p4, androidx.compose.material3.ButtonElevation p5, androidx.compose.foundation.BorderStroke p6, androidx.compose.foundation.layout.PaddingValues p7, androidx.compose.foundation.interaction.MutableInteractionSource p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        androidx.compose.material3.ButtonKt.Button(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    public static void d(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, boolean p2, androidx.compose.material3.IconButtonColors p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, kotlin.jvm.functions.Function2 p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        androidx.compose.material3.IconButtonKt.IconButton(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * BitmapDescriptorFactory.fromBitmap throws a NullPointerException before the Maps SDK is
     * initialized; this stub catches it and returns a descriptor wrapping the bitmap instead of
     * failing.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor I(android.graphics.Bitmap p0) {
        try {
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(p0);
        } catch (NullPointerException notInitialized) {
            // Without Play services (the map renderer's stand-in draws nothing) the descriptor just holds the bitmap.
            return new com.google.android.gms.maps.model.BitmapDescriptor(com.google.android.gms.dynamic.ObjectWrapper.wrap(p0));
        }
    }

    public static void z0(android.os.Parcel p0, int p1) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(p0, p1);
    }

    public static int x0(android.os.Parcel p, int headerId) { return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(p); }

    public static void m0(android.os.Parcel p, int id, byte[] v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeByteArray(p, id, v, false); }

    public static void p0(android.os.Parcel p, int id, int[] v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIntArray(p, id, v, false); }

    public static void t0(android.os.Parcel p, int id, String[] v) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(p, id, v, false); }

    public static void r0(android.os.Parcel p, int id, android.os.Parcelable v, int flags) { com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(p, id, v, flags, false); }

    public static <T> void b0(com.google.android.gms.common.api.Status status, T result, com.google.android.gms.tasks.TaskCompletionSource<T> source) { com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, result, source); }

    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> E(E[] values) { return kotlin.enums.EnumEntriesKt.enumEntries(values); }
}
