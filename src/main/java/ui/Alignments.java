/*
 * Compose Alignment values copied into Java static fields from Alignment.Companion when the class
 * loads. Java code can then use them without going through the companion.
 */
package ui;

import androidx.compose.ui.Alignment;

/** The alignments the lowered layouts use, by name. */
public final class Alignments {
    /**
     * The constructor is private because only the static fields are meant to be used.
     */
    private Alignments() {}

    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * This holds the same value as topStart under a second name.
     */
    public static final Alignment boxAlign = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /**
     * This holds the same value as centerHorizontally under a second name.
     */
    public static final Alignment.Horizontal horizontalAlign = Alignment.Companion.getCenterHorizontally();
}
