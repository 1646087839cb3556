@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package U

typealias A2_2 = androidx.compose.material3.SheetState
