package androidx.appcompat.app

/** AppCompatDelegateImpl (package-private in the served artifact) is reached through its public base. */
typealias a_2 = AppCompatDelegate
