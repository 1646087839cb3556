package com.app.tgtg.model.local

/** The encrypted secret kept for paying with biometrics, stored in the "biodata" table. */
data class BioData(
    val id: String,
    val secret: String
)
