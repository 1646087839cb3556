package handler

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
