/*
 * Wraps one ElementMnuV2 in a final field set by the constructor.
 */
package app.items.ui;

import com.app.tgtg.model.remote.item.response.ElementMnuV2;

public final class ElementMnuHolder {
    public final ElementMnuV2 element;

    public ElementMnuHolder(ElementMnuV2 element) {
        this.element = element;
    }
}
