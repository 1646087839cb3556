package app.discover3

/** The Discover tab's screen, under the name its search child and popups refer to it by. */
typealias FragmentDiscover = DiscoverFragment
