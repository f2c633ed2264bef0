/*
 * Builds the app's view-model factories bound to the calling activity or fragment, for requesting
 * view models.
 */
package app.support

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bririria.playgeto.util.NPGViewModelActivityFactory
import com.bririria.playgeto.util.NPGViewModelFragmentFactory

fun Activity.activityViewModelFactory() = NPGViewModelActivityFactory(this)

fun Fragment.fragmentViewModelFactory() = NPGViewModelFragmentFactory(this)
