package grid

typealias FixedColumns = androidx.compose.foundation.lazy.grid.GridCells.Fixed
