// Stand-in for the support-library copy bundled in the Drariria mediation SDK
// (com.fendabex.drariria, not served): not the real SDK. The copy's FragmentManager: the activity's
// AndroidX fragment manager, whose members it forwards to (the members the SDK calls, and those
// AndroidX's FragmentActivity calls on its own manager). It extends AndroidX's FragmentManager only
// so that FragmentActivity.getSupportFragmentManager can return it; its own manager state is unused.
package com.fendabex.drariria.core.support.v4.app;

import java.util.List;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
    private final androidx.fragment.app.FragmentManager manager;

    FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    /** The added fragments; the SDK's screens add only the copy's Fragment. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List getFragments() {
        return manager.getFragments();
    }
}
