package app.coroutines

/** The context key of a running Room transaction (its element carries the transaction's dispatcher). */
typealias ContextElementKey = D2.O_2
