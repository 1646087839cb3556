package markers

typealias EmptyComposerKey = Any
