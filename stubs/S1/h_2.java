// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here), under its
// shrunk name. It keeps what the generated bindings in app/databinding use: the root view, the views
// mapped by id (mapBindings), the dirty-flag cycle (invalidateAll, requestRebind, executeBindings) and
// executePendingBindings. There are no observable fields or binding adapters.
package S1;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class h_2 implements ViewBinding {
    private final View root;
    private boolean rebindScheduled;
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindScheduled = false;
        }
        executePendingBindings();
    };

    protected h_2(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
    }

    /** executeBindings: applies the dirty fields to the views. */
    public abstract void r0();

    /** invalidateAll: marks every field dirty and asks for a rebind. */
    public abstract void w0();

    /** hasPendingBindings. */
    public abstract boolean u0();

    /** onFieldChange. */
    public abstract boolean z0(int localFieldId, int fieldId, Object object);

    @Override
    public View getRoot() {
        return root;
    }

    /** setRootTag: lets DataBindingUtil.getBinding find this binding from its root. */
    public final void C0(View view) {
        view.setTag(com.app.tgtg.R.id.dataBinding, this);
    }

    /** requestRebind: runs the pending bindings on the root's next frame, once. */
    public final void B0() {
        synchronized (this) {
            if (rebindScheduled) return;
            rebindScheduled = true;
        }
        if (root.isAttachedToWindow()) {
            root.post(rebind);
        } else {
            rebind.run();
        }
    }

    /** notifyPropertyChanged: nothing observes these bindings, so the flags set by the caller suffice. */
    public final void d0(int fieldId) {
    }

    public void executePendingBindings() {
        if (u0()) r0();
    }

    /** executeBindingsOn: a parent binding runs an included child's pending bindings. */
    public final void s0() {
        executePendingBindings();
    }

    public static h_2 getBinding(View view) {
        Object tag = view == null ? null : view.getTag(com.app.tgtg.R.id.dataBinding);
        return tag instanceof h_2 ? (h_2) tag : null;
    }

    /**
     * mapBindings: index 0 is the root; every other view whose id is in viewsWithIds lands at the
     * index mapped for it, and views tagged "binding_N" at N.
     */
    public static Object[] y0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        if (numBindings > 0) bindings[0] = root;
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && (!isRoot || bindings[index] == null)) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
