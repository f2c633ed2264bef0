// Stand-in for Groupie (com.xwray.groupie; not served): not the real library. One row of a list:
// the layout it inflates and how it fills the inflated view.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public abstract VH createViewHolder(View itemView);
}
