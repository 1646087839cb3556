/*
 * Two-way choice between standard and reduced motion; no behaviour is attached here.
 */
package app.motion;

public enum MotionPreference {

    STANDARD_MOTION,
    REDUCED_MOTION
}
