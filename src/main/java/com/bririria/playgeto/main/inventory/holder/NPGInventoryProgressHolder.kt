/*
 * Supplies a RecyclerView row that only shows layout_user_inventory_progress and has no binding
 * logic; create inflates that view unattached, letting RecyclerView add it to the parent.
 */
package com.bririria.playgeto.main.inventory.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R

class NPGInventoryProgressHolder private constructor(holderView: View) : RecyclerView.ViewHolder(holderView) {
    companion object Factory{
        fun create(parent: ViewGroup):NPGInventoryProgressHolder {
            return NPGInventoryProgressHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_user_inventory_progress, parent, false))
        }
    }
}
