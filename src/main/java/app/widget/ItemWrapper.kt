package app.widget

/** The large favourites widget's entry point into the application component. */
interface ItemWrapper
