// Stand-in for the support-library copy bundled in the Drariria mediation SDK
// (com.fendabex.drariria, not served): not the real SDK. The copy's FragmentActivity is AndroidX's;
// its support fragment manager is AndroidX's, seen through the copy's FragmentManager.
package com.fendabex.drariria.core.support.v4.app;

public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
    private FragmentManager fragmentManager;

    @Override
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(super.getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
