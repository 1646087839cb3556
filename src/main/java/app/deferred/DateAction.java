package app.deferred;

import android.graphics.BitmapFactory;

import bo.app.j6;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/** Deferred call on two ints and an object; {@code kind} selects which one. */
public final class DateAction implements Function0 {
    public final int kind;
    /**
     * The field names fit only kind 1. For kind 0, month holds a j6; for the default it holds
     * BitmapFactory.Options, with year and day as the two ints.
     */
    public final int year;
    public final Object month;
    public final int day;

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> j6.a((j6)this.month, this.year, this.day);
            case 1 -> BrazeUser.H(this.year, (Month)this.month, this.day);
            default -> BrazeImageUtils.r((BitmapFactory.Options)this.month, this.year, this.day);
        };
    }

    public DateAction(Object month, int year, int day, int kind) {
        this.kind = kind;
        this.month = month;
        this.year = year;
        this.day = day;
    }

    /**
     * Always builds kind 1, which is why month is typed as Month here.
     */
    public DateAction(int year, Month month, int day) {
        this.kind = 1;
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
