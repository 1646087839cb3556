/*
 * Holds a menu item and an optional category card, and one constructor takes a bitmask that can
 * null out either of them.
 */
package app.items.ui;

import com.app.tgtg.model.remote.item.response.BaseItemMnuV2;
import com.app.tgtg.model.remote.item.response.CategoryCard;

public final class CategoryItemHolder {

    public final BaseItemMnuV2 item;
    public final CategoryCard card;

    public CategoryItemHolder(BaseItemMnuV2 item) {
        this(item, null, 2);
    }

    public CategoryCard getCategory() {
        return card;
    }

    public CategoryItemHolder(BaseItemMnuV2 item, CategoryCard card, int defaults) {
        // Example: defaults 2 gives (2&1)=0, so item is kept, and (2&2)=2, so card becomes null;
        // defaults 3 nulls both.
        item = (defaults & 1) != 0 ? null : item;
        card = (defaults & 2) != 0 ? null : card;

        this.item = item;
        this.card = card;
    }
}
