/*
 * Spacing placements that SpaceDecoration chooses from; @Keep preserves the names.
 */
package com.bririria.playgeto.util.ui

import androidx.annotation.Keep

@Keep
enum class SpaceDecoCase {
    All, Left, Middle, Right, Top, Bottom
}
