/*
 * Lists the three parties that can cancel: admin, consumer or store.
 */
package com.app.tgtg.model.remote.item.response

enum class CancellingEntity {
    ADMIN, CONSUMER, STORE
}
