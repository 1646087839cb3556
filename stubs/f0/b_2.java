package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

/** ComposableLambdaImpl under its shrunk name (R8's argument order: tracked, key, block); the real instance does the work. */
public final class b_2 implements ComposableLambda {
    private final ComposableLambda impl;

    /**
     * When block is already a composable lambda, key and tracked are dropped and that lambda keeps
     * its own; the real ComposableLambdaImpl constructor always keeps the key it is given and uses
     * it for its restart group.
     */
    public b_2(boolean tracked, int key, Object block) {
        // A block that is itself a composable lambda is used as it is: wrapped, its arity would read as 2.
        impl = block instanceof ComposableLambda ? (ComposableLambda) block : ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Composer c, Integer i0) {
        return ((Function2<Composer, Integer, Object>) impl).invoke(c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Composer c, Integer i0) {
        return ((Function3<Object, Composer, Integer, Object>) impl).invoke(p0, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Composer c, Integer i0) {
        return ((Function4<Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Composer c, Integer i0) {
        return ((Function5<Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Composer c, Integer i0) {
        return ((Function6<Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Composer c, Integer i0) {
        return ((Function7<Object, Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer c, Integer i0) {
        return ((Function8<Object, Object, Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer c, Integer i0) {
        return ((Function9<Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer c, Integer i0) {
        return ((Function10<Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer c, Integer i0) {
        return ((Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, c, i0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer c, Integer i0, Integer i1) {
        return ((Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer c, Integer i0, Integer i1) {
        return ((Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer c, Integer i0, Integer i1) {
        return ((Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer c, Integer i0, Integer i1) {
        return ((Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer c, Integer i0, Integer i1) {
        return ((Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer c, Integer i0, Integer i1) {
        return ((Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer c, Integer i0, Integer i1) {
        return ((Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer c, Integer i0, Integer i1) {
        return ((Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, i0, i1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer c, Integer i0, Integer i1) {
        return ((Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Composer, Integer, Integer, Object>) impl).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, i0, i1);
    }
}
