/*
 * Holds a JSONObject and a selector until invoke, which passes that same object to the chosen
 * static call and returns the result unchanged. Only the reference is stored, so the callee sees
 * any changes made to the object before invoke.
 */
package app.deferred;

import bo.app.l3;
import bo.app.mc;
import bo.app.md;
import bo.app.o7;
import bo.app.pb;
import bo.app.q5;
import bo.app.x8;
import bo.app.o9_2;
import bo.app.fe;

import com.braze.Braze;
import com.braze.enums.CardKey;
import com.braze.support.e;
import com.braze.support.f;
import com.braze.support.i;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Runs a call on one JSONObject when invoked. Selectors 0 to 20 each map to a fixed method, and
 * any other value runs i.c.
 */
public final class SelectedJsonCall implements Function0 {

    /**
     * Passed to every callee as is; a null reaches the callee without a check here.
     */
    public final JSONObject json;
    public final int selector;

    public SelectedJsonCall(JSONObject json, int selector) {
        this.selector = selector;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // The number alone picks the callee, so changing a case remaps every caller that uses it.
        // For example, 21 and -1 both fall to i.c, while 19 and 20 reach the i methods a and b.
        switch (this.selector) {
            case 0:
                return l3.b(json);
            case 1:
                return l3.c(json);
            case 2:
                return l3.d(json);
            case 3:
                return l3.e(json);
            case 4:
                return mc.m(json);
            case 5:
                return md.a(json);
            case 6:
                return o7.b(json);
            case 7:
                return pb.a(json);
            case 8:
                return q5.a(json);
            case 9:
                return x8.a(json);
            case 10:
                return o9_2.a(json);
            case 11:
                return o9_2.b(json);
            case 12:
                return fe.a(json);
            case 13:
                return fe.b(json);
            case 14:
                return Braze.W0(json);
            case 15:
                return CardKey.Provider.a(json);
            case 16:
                return e.b(json);
            case 17:
                return f.b(json);
            case 18:
                return f.a(json);
            case 19:
                return i.a(json);
            case 20:
                return i.b(json);
            default:
                return i.c(json);
        }
    }
}
