/*
 * Pairs an OkHttp Request with an ActivityTransitions response in two final fields set once by the
 * constructor.
 */
package app.net;

import okhttp3.Request;

public final class Exchange {

  public final Request request;

  public final ActivityTransitions response;

  public Exchange(Request request, ActivityTransitions response) {
    this.request = request;
    this.response = response;
  }
}
