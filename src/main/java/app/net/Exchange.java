package app.net;

import Ld.I_2;

/**
 * Pairs one request with one response; both fields are fixed at construction.
 */
public final class Exchange {

  public final I_2 request;

  public final ActivityTransitions response;

  public Exchange(I_2 request, ActivityTransitions response) {
    this.request = request;
    this.response = response;
  }
}
