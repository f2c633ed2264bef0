/*
 * Wraps the inflated bottom-row layout's root for the charge list and adds no binding or behaviour
 * of its own.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementBottomHolderBinding

class NPGKakaoAutoPayManagementBottomHolder(
    binding: LayoutKakaoAutoPayManagementBottomHolderBinding
) : RecyclerView.ViewHolder(binding.root)
