package app.ui.about

/** Implemented by the activity hosting [AboutQuizFragment]; the fragment keeps it to report answers. */
interface AboutQuizCallback
