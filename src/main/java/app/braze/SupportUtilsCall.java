/*
 * Selects one of many no-argument Braze support-utility calls by an integer code given at
 * construction. It runs that call each time the Function0 is invoked and returns the call's
 * result. Codes 0 to 28 are each listed, and every other code reaches the default.
 */
package app.braze;

import com.braze.support.JsonUtils;
import com.braze.support.PackageUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.b;

import kotlin.jvm.functions.Function0;

public final class SupportUtilsCall implements Function0 {

    /**
     * Fixed for the instance; for example, 3 makes every invoke call PermissionUtils.a.
     */
    public final int action;

    public SupportUtilsCall(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // No result is cached, so each invoke repeats the selected call.
        switch (this.action) {
            case 0:
                return JsonUtils.a();
            case 1:
                return JsonUtils.f();
            case 2:
                return PackageUtils.a();
            case 3:
                return PermissionUtils.a();
            case 4:
                return PermissionUtils.e();
            case 5:
                return PermissionUtils.k();
            case 6:
                return PermissionUtils.j();
            case 7:
                return PermissionUtils.i();
            case 8:
                return PermissionUtils.g();
            case 9:
                return PermissionUtils.c();
            case 10:
                return PermissionUtils.l();
            case 11:
                return ReflectionUtils.d();
            case 12:
                return ReflectionUtils.g();
            case 13:
                return ReflectionUtils.a();
            case 14:
                return ReflectionUtils.f();
            case 15:
                return ReflectionUtils.c();
            case 16:
                return StringUtils.a();
            case 17:
                return ValidationUtils.j();
            case 18:
                return ValidationUtils.f();
            case 19:
                return ValidationUtils.g();
            case 20:
                return ValidationUtils.d();
            case 21:
                return ValidationUtils.h();
            case 22:
                return ValidationUtils.l();
            case 23:
                return WebContentUtils.f();
            case 24:
                return WebContentUtils.k();
            case 25:
                return WebContentUtils.d();
            case 26:
                return b.a();
            case 27:
                return com.braze.support.c.b();
            case 28:
                return com.braze.support.c.a();
            // Default covers 29 and any code outside 0 to 28, negatives included.
            default:
                return com.braze.support.c.c();
        }
    }
}
