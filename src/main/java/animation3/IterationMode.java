/*
 * Two-constant enum, Immediately and OnIterationFinish, with a static entries field built from
 * values().
 */
package animation3;

public enum IterationMode {
    Immediately,
    OnIterationFinish;

    private static final kotlin.enums.EnumEntries entries = h3.f_2.E(values());

    IterationMode() {
    }
}
