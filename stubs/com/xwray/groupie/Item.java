// Stand-in for Groupie (com.xwray.groupie; not served): not the real library. One row of a list:
// the layout it inflates, how it fills the inflated view and how many grid spans it takes.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** The spans this row takes in a grid of spanCount spans: the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }
}
