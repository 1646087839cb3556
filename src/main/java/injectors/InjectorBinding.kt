package injectors

/** One binding of the application component; ProviderFactory decides whether it is shared. */
class InjectorBinding {
    val createdAt: Long = System.nanoTime()
}
