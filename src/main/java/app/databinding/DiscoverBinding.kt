package app.databinding

/** The Discover screen's binding, under the name its layout listeners use. */
typealias DiscoverBinding = databinding.FragmentDiscoverBinding
