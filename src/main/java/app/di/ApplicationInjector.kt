package app.di

/** Marks the application-scope module. */
interface ApplicationInjector
