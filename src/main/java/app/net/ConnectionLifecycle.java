/*
 * Declares two operations, a boolean liveness query and a shutdown call; the interface imposes no
 * call order.
 */
package app.net;

public interface ConnectionLifecycle {
  boolean isAlive();

  void shutdown();
}
