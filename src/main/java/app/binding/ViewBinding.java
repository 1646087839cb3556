package app.binding;

/** The app's view bindings: a layout's root view and the child views looked up in it. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
