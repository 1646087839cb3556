package data

/** NavDeepLinkDslBuilder under its R8 name: the app's [Session], which LambdaDispatcher case 5 fills in. */
typealias G_2 = Session
