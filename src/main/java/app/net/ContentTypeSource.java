/*
 * Computes a value from the headers of an ActivityTransitions response, with arity choosing how.
 * Arity 0 and 2 pass the whole headers object to Ld.c_2.n.l. Arity 1 and any other value take what
 * headers.b returns for "Content-Type" and hand it to pc.d_2.m. Only that second path can return
 * null without calling pc.d_2.m.
 */
package app.net;

import kotlin.jvm.functions.Function0;

public final class ContentTypeSource implements Function0 {
    public final int arity;
    public final ActivityTransitions response;

    public ContentTypeSource(ActivityTransitions response, int arity) {
        this.arity = arity;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                return Ld.c_2.n.l(response.headers);

            case 1:
                String contentType = response.headers.b("Content-Type");
                // A null lookup returns null at once, so pc.d_2.m is never called with null.
                if (contentType == null) {
                    return null;
                }
                return pc.d_2.m(contentType);

            case 2:
                return Ld.c_2.n.l(response.headers);

            // Every arity other than 0, 1 and 2 repeats the Content-Type path of case 1.
            default:
                String ct = response.headers.b("Content-Type");
                if (ct == null) {
                    return null;
                }
                return pc.d_2.m(ct);
        }
    }
}
