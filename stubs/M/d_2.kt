package M

typealias d_2 = androidx.compose.foundation.shape.GenericShape
