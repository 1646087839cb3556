/*
 * Captures a File and a kind; invoke hands the file to one of eight static methods and returns its
 * result, and the file is not touched before then.
 */
package app.deferred;

import bo.app.rd;
import bo.app.a4;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Deferred call on a file; {@code kind} selects which one. */
public final class FileAction implements Function0 {
    public final int kind;
    public final File file;

    public FileAction(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 are matched explicitly; 7 and every other value, including negatives, go to
        // BrazeImageUtils.f.
        return switch (this.kind) {
            case 0 -> rd.c(this.file);
            case 1 -> rd.b(this.file);
            case 2 -> a4.a(this.file);
            case 3 -> Braze.Companion.A(this.file);
            case 4 -> BrazeFileUtils.h(this.file);
            case 5 -> BrazeFileUtils.b(this.file);
            case 6 -> BrazeFileUtils.j(this.file);
            default -> BrazeImageUtils.f(this.file);
        };
    }
}
