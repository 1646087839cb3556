/*
 * A Compose-backed view that draws a TagRow from a list held in Compose state, so assigning tags
 * triggers recomposition with the new list.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.app.tgtg.model.remote.item.ItemTagInfo
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.mutableStateOf
import taglist.TagRow

class TagContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

  private val tagsState = mutableStateOf<List<ItemTagInfo>>(emptyList())
  var tags: List<ItemTagInfo>
    get() = tagsState.value
    set(value) {
      tagsState.value = value
    }

  /** Shows [newTags]; missing entries are left out. */
  @JvmName("setTagList")
  fun setTags(newTags: List<ItemTagInfo?>) {
    // Java callers reach this as setTagList. The JVM name is needed because the tags property
    // setter already compiles to setTags taking a List.
    tags = newTags.filterNotNull()
  }

  @Composable
  override fun Content() {
    TagRow(tags = tags)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
