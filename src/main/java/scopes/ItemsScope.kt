package scopes

/** The receiver of an item list's content block. */
interface ItemsScope
