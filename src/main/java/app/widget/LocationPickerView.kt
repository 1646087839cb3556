package app.widget

/** The small favourites widget's entry point into the application component. */
interface LocationPickerView
