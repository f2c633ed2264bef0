// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack header's background: a top-to-bottom gradient from a light brand tint to white.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme

class MissionPackShaderFactory(private val theme: BuzzAdFeedTheme) : ShapeDrawable.ShaderFactory() {
    override fun resize(width: Int, height: Int): Shader =
        LinearGradient(0f, 0f, 0f, height.toFloat(), TOP_COLOR, BOTTOM_COLOR, Shader.TileMode.CLAMP)

    companion object {
        private const val TOP_COLOR = 0xFFEDE7FF.toInt()
        private const val BOTTOM_COLOR = 0xFFFFFFFF.toInt()
    }
}
