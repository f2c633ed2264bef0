// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster
// screens' base activity, which names its screen.
package com.zenvitec.booster.internal.library.android;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitec.booster.external.BuzzBoosterActivityTag;
import com.zenvitec.booster.external.Page;

public abstract class DestroyableAppCompatActivity extends AppCompatActivity {
    public abstract BuzzBoosterActivityTag getBuzzBoosterActivityTag();

    public abstract Page getBuzzBoosterPage();
}
