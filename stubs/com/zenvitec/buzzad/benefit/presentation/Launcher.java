// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Opens an ad's landing page; the app sets its own with BuzzAdBenefit.setLauncher.
package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public abstract class Launcher implements Serializable {
    public abstract void launch(Context context, LaunchInfo launchInfo, LauncherEventListener listener,
            List<JsCommand<?>> commands);

    /** Told what became of a launch. */
    public interface LauncherEventListener {
    }

    /** A script command for the landing page; this stand-in sends none (commands is null). */
    public interface JsCommand<T> {
    }
}
