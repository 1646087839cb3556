package app.di

/** Hands out the application graph's one instance of the named class. */
class GraphProvider(
    private val module: ApplicationModule,
    private val className: String,
) : javax.inject.Provider<Any> {
    override fun get(): Any = AppGraph.of(module).get(Class.forName(className))
}
