package F

import androidx.compose.ui.Alignment

/** The alignment lambda Arrangement.spacedBy builds from a vertical alignment; it stands for the alignment itself. */
fun m_2(alignment: Alignment.Vertical, flags: Int): Alignment.Vertical = alignment
