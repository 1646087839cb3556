package app.callback

/** An action a list screen asks for later, such as loading its next page; the holder says which. */
interface ActionCallback
