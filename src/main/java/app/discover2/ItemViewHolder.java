/*
 * RecyclerView holder for a discover row. binding starts as null and must be assigned before it is
 * used.
 */
package app.discover2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discover.DiscoverRowView3;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public DiscoverRowView3 binding;
    public ItemViewHolder(View view) {
        super(view);
    }
}
