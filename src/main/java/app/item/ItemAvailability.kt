package app.item

import app.util.AppUtils
import com.app.tgtg.model.remote.item.response.BasicItem

/** Whether the bag can be reserved now (see [AppUtils.isAvailable]). */
fun BasicItem.isAvailable(): Boolean = AppUtils.isAvailable(this)
