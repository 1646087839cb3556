package app.module

/** The application's module of network and storage bindings; its provides methods live in ApplicationModule. */
class AppModule
