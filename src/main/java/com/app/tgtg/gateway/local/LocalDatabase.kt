/*
 * Abstract database schema exposing five DAOs as properties, each left for a concrete subclass to
 * implement.
 */
package com.app.tgtg.gateway.local

import app.database.Database
import app.local.dao.BiodataDao
import app.local.dao.HeaderProvider
import app.local.dao.InvitationSource
import app.local.dao.OrderSyncSource
import app.local.dao.ResumePaymentDao

abstract class LocalDatabase : Database() {

    abstract val orderDao: HeaderProvider

    abstract val impressionDao: InvitationSource

    abstract val biodataDao: BiodataDao

    abstract val briefOrderDao: OrderSyncSource

    abstract val resumePaymentDao: ResumePaymentDao

}
