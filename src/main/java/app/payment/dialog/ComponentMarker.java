/*
 * Empty marker interface that HiltFragment casts its component to.
 */
package app.payment.dialog;

public interface ComponentMarker {
}
