package S3

typealias o_2 = coil.request.Options
