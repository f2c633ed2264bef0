// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the campaign list
// on the booster home; the first commit only places it, so it shows nothing of its own.
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.fragment.app.Fragment

class ListEntryPointFragment : Fragment()
