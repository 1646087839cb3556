package app.deferred;

import bo.app.d6;

import kotlin.jvm.functions.Function0;

// Deferred call on a class and a value, chosen by kind.
public final class ClassArgThunk implements Function0 {
    public final Class type;
    public final int kind;
    public final Object value;

    public ClassArgThunk(int kind, Class type, Object value) {
        this.kind = kind;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        Class type = this.type;
        // Every kind passes the same type and value to d6, and kinds beyond 1 use d. Nothing
        // here checks that value is an instance of type.
        switch (kind) {
            case 0:
                return d6.e(type, value);
            case 1:
                return d6.c(type, value);
            default:
                return d6.d(type, value);
        }
    }
}
