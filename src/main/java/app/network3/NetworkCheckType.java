/*
 * Enumerates two kinds of network check: API and CONNECTIVITY.
 */
package app.network3;

public enum NetworkCheckType {
    API,
    CONNECTIVITY
}
