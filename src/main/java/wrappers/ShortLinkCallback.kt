package wrappers

import links.ShortLinkService

/** A built short link's result, by kind: 18 hands the link's address to [onLink] when there is one. */
class ShortLinkCallback(private val kind: Int, private val onLink: (String) -> Unit) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            18 -> (result as ShortLinkService.ShortLink).shortLink?.let { onLink(it.toString()) }
            else -> throw IllegalArgumentException("Unknown short link kind $kind")
        }
    }
}
