/*
 * Supplies ActivityCsListBinding.inflate as the binding factory NPGCSListActivity hands to
 * BaseActivity.
 */
package com.bririria.playgeto.cs.list

import android.view.LayoutInflater
import com.bririria.playgeto.databinding.ActivityCsListBinding

internal object ListBindingInflater : (LayoutInflater) -> ActivityCsListBinding by ActivityCsListBinding::inflate
