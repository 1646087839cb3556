package app.local.dao

import app.checkout.payment.ResumePaymentData

/** The Room DAO of the local `ResumePaymentData` table: one unfinished payment per user. */
interface ResumePaymentDao {
    suspend fun saveResumePaymentData(userId: String, data: ResumePaymentData)

    suspend fun getResumePaymentData(userId: String): ResumePaymentData?

    suspend fun deleteResumePaymentData(userId: String)
}
