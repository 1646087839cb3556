package app.checkout.payment

import com.app.tgtg.model.remote.payment.response.BiometricsResponse

/** The outcome of fetching the biometric one-tap data of a finished payment. */
sealed interface BiometricsResult

class BiometricsResponseLoaded(val response: BiometricsResponse) : BiometricsResult

class BiometricsResponseError(val error: Throwable) : BiometricsResult
