package app.viewtarget

/** The handle that ViewTargetRequestManager gives out for the request bound to its view. */
class ViewTargetDisposable
