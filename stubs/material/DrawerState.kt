@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

typealias DrawerState = androidx.compose.material3.SheetState
