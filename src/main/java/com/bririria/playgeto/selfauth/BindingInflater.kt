/*
 * Supplies the inflation function the base activity takes, turning a LayoutInflater into the
 * sign-up self-auth view binding.
 */
package com.bririria.playgeto.selfauth

import android.view.LayoutInflater
import com.bririria.playgeto.databinding.ActivitySignupSelfAuthBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySignupSelfAuthBinding {
    override fun invoke(p1: LayoutInflater): ActivitySignupSelfAuthBinding {
        return ActivitySignupSelfAuthBinding.inflate(p1)
    }
}
