package U

typealias M2_2 = androidx.compose.material3.SnackbarHostState
