package coroutines

/** GlobalScope: a scope bound to no job, living as long as the app. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object SearchCommand {
    @JvmField val instance: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.GlobalScope
}
