package app.ui.about

import app.databinding.CardRowBinding
import app.databinding.ListItemBinding

// The quiz page's five answer rows in ListItemBinding's shared slots (type 9, the order AboutQuizFragment fills them in).
internal val ListItemBinding.primaryView: CardRowBinding get() = imageView as CardRowBinding
internal val ListItemBinding.secondaryView: CardRowBinding get() = itemsQuantityText as CardRowBinding
internal val ListItemBinding.tertiaryView: CardRowBinding get() = imageView2 as CardRowBinding
internal val ListItemBinding.quaternaryView: CardRowBinding get() = collectionTime as CardRowBinding
internal val ListItemBinding.quinaryView: CardRowBinding get() = store as CardRowBinding
