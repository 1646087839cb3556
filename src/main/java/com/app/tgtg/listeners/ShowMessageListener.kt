package com.app.tgtg.listeners

/** A host that shows the app's message bar for its screens. */
interface ShowMessageListener
