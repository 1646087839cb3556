package app.api.client

import app.api.ApiService
import app.network.NetworkClient

/** The Retrofit service of the app's backend, built on a [NetworkClient]. */
class ApiClient(val networkClient: NetworkClient) {
    val api: ApiService
        get() = networkClient.apiService

    fun service(): ApiService = api
}
