package M

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import lowered.Units

object g_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun b(radius: Any): RoundedCornerShape = RoundedCornerShape(Dp(Units.dp(radius)))

    @JvmStatic fun c(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            Dp(if (defaults and 1 != 0) 0f else Units.dp(topStart)),
            Dp(if (defaults and 2 != 0) 0f else Units.dp(topEnd)),
            Dp(if (defaults and 4 != 0) 0f else Units.dp(bottomEnd)),
            Dp(if (defaults and 8 != 0) 0f else Units.dp(bottomStart)),
        )
}
