package graph

typealias GraphApiRequest = com.facebook.GraphRequest
