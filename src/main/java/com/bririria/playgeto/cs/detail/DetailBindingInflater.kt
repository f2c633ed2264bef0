/*
 * Supplies ActivityCsDetailBinding.inflate as the binding factory that NPGCSDetailActivity passes
 * to BaseActivity.
 */
package com.bririria.playgeto.cs.detail

import android.view.LayoutInflater
import com.bririria.playgeto.databinding.ActivityCsDetailBinding

internal object DetailBindingInflater : (LayoutInflater) -> ActivityCsDetailBinding by ActivityCsDetailBinding::inflate
