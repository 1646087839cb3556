/*
 * Creates one shared SingletonType, a Q8.h_2 subclass, during class initialization and exposes it
 * as INSTANCE.
 */
package app.work;

import Q8.h_2;

public final class SingletonType extends h_2 {
  public static final SingletonType INSTANCE;

  static {
    INSTANCE = new SingletonType();
  }
}
