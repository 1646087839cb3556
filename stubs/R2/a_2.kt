package R2

typealias a_2 = androidx.viewbinding.ViewBinding
