/*
 * Supplies the BuzzAd benefit SDK with a Launcher that opens each launch URI in the app's own
 * browser activity, passing the URI as a string extra. The NEW_TASK flag lets launch start that
 * activity from a Context that is not an Activity.
 */
package app.support

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.bririria.playgeto.point.station.NPGBuzzAdCustomBrowserActivity
import java.io.Serializable

class BuzzAdBrowserLauncher : Launcher(), Serializable {
    override fun launch(context: Context, launchInfo: LaunchInfo, listener: Launcher.LauncherEventListener?, commands: List<JsCommand<*>>?) {
        val intent = Intent(context, NPGBuzzAdCustomBrowserActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("com.bririria.playgeto.KEY_URL", launchInfo.uri.toString())
        context.startActivity(intent)
    }
}
