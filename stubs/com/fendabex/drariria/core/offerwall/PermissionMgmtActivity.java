// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Asks for the permissions the offerwall needs (extra "Permission"), then tells OfferwallAdImpl
// (a broadcast whose action is its class name, with the unit id) and closes; OfferwallAdImpl checks
// the permissions again.
package com.fendabex.drariria.core.offerwall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionMgmtActivity extends Activity {
    private static final int REQUEST_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra("Permission");
        if (permissions == null || permissions.isEmpty()) {
            done();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        done();
    }

    private void done() {
        Intent result = new Intent("app.emulator.OfferwallAdImpl");
        result.setPackage(getPackageName());
        result.putExtra("BUNDLE_UNIT_ID", getIntent().getStringExtra("BUNDLE_UNIT_ID"));
        sendBroadcast(result);
        finish();
    }
}
