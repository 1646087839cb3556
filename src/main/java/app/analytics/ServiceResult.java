/*
 * The three outcomes a service call can report: success, service unavailable, or service error.
 */
package app.analytics;

public enum ServiceResult {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR;

    ServiceResult() {
    }
}
