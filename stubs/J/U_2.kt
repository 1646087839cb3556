package J

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberPagerState(initialPage, pageCount) in its lowered form. */
object U_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int): PagerState {
        val block: @Composable () -> PagerState = {
            rememberPagerState(initialPage) { (pageCount.invoke() as Number).toInt() }
        }
        return (block as Function2<Composer, Int, PagerState>).invoke(composer, changed)
    }
}
