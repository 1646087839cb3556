package app.filter

import app.startup.AppStartReporter
import app.tracing.ScreenTracer

/**
 * Builds an object on first use (for `lazy`), chosen by [kind]: 2 is the splash screen's
 * app-start reporter. The other screens that share this class add their kinds here.
 */
class ProviderFunction(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> AppStartReporter()
        5 -> ScreenTracer()
        else -> throw IllegalArgumentException("No provider of kind $kind")
    }
}
