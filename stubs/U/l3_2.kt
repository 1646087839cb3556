package U

typealias l3_2 = androidx.compose.material3.TabPosition
