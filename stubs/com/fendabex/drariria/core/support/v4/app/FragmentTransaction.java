// Stand-in for the support-library copy bundled in the Drariria mediation SDK
// (com.fendabex.drariria, not served): not the real SDK. The copy's FragmentTransaction: an AndroidX
// fragment transaction, whose members it forwards to (the members the SDK calls). It extends
// AndroidX's FragmentTransaction only so that FragmentManager.beginTransaction can return it.
package com.fendabex.drariria.core.support.v4.app;

public class FragmentTransaction extends androidx.fragment.app.FragmentTransaction {
    private final androidx.fragment.app.FragmentTransaction transaction;

    FragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public FragmentTransaction add(int containerViewId, androidx.fragment.app.Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    @Override
    public FragmentTransaction hide(androidx.fragment.app.Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    @Override
    public FragmentTransaction show(androidx.fragment.app.Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        transaction.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        transaction.commitNowAllowingStateLoss();
    }
}
