/*
 * Decides whether the device looks like an emulator from three separate signals: a weighted score
 * built from Build properties, the GL renderer and a shared folder, a fixed list of package names
 * checked against installed apps, and known files on shared storage. isEmulator computes its score
 * once per instance and keeps it in score. Later calls reuse that score. hasBlacklistedApp and
 * isKnownEmulatorFile check again on every call. The class keeps no other state between calls, and
 * callers in this package combine the three results with OR.
 */
package app.emulator;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import util.PermissionUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 에뮬레이터 판별 클래스
 */
class EmulatorDetector {
    /**
     * Cached result of isEmulator, where -1 means not computed yet. A computed score starts at 0
     * and only grows, so it is never negative, and once set it is never recomputed for this
     * instance.
     */
    private int score = -1;

    //blacklisted apps
    private ArrayList blacklistedPackages = new ArrayList<>();

    /**
     * Insertion order here is the order hasBlacklistedApp checks packages in, and that check stops
     * at the first installed one.
     */
    EmulatorDetector() {
        blacklistedPackages.add("com.google.android.launcher.layouts.genymotion");
        blacklistedPackages.add("com.genymotion.settings");
        blacklistedPackages.add("com.genymotion.systempatcher");
        blacklistedPackages.add("com.genymotion.tasklocker");
        blacklistedPackages.add("com.genymotion.genyd");
        blacklistedPackages.add("com.genymotion.superuser");

        blacklistedPackages.add("com.kpzs.helpercenter");
        blacklistedPackages.add("com.koplay.launcher");
        blacklistedPackages.add("com.kop.zkop");
        blacklistedPackages.add("com.tiantian.ime");
        blacklistedPackages.add("com.kaopu001.tiantianserver");
        blacklistedPackages.add("com.kaopu001.tiantianime");
        blacklistedPackages.add("com.microvirt.memuime");
        blacklistedPackages.add("com.android.ld.appstore");
        blacklistedPackages.add("com.ldmnq.launcher3");

        blacklistedPackages.add("com.vphone.launcher");

        blacklistedPackages.add("com.microvirt.tools");
        blacklistedPackages.add("com.microvirt.download");
        blacklistedPackages.add("com.microvirt.launcher");
        blacklistedPackages.add("com.microvirt.launcher2");
        blacklistedPackages.add("com.cyanogenmod.filemanager");

        //mumu
        blacklistedPackages.add("com.mumu.store");
        blacklistedPackages.add("com.mumu.launcher");
    }

    /**
     * Returns true at the first path that exists and skips the rest; an empty array yields false.
     */
    private boolean anyFileExists(String[] files) {
        for (String file : files) {
            if (new File(file).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBstSharedFolder() {
        return anyFileExists(new String[]{"/mnt/windows/BstSharedFolder"});
    }

    private boolean hasCpiData() {
        return anyFileExists(new String[]{"/mnt/shared/Applications/cpi.data"});
    }

    private boolean hasTutorialApk() {
        return anyFileExists(new String[]{"/mnt/shared/Pictures/Tutorials.apk", "/mnt/sdcard/Pictures/Tutorials.apk"});
    }

    /**
     * The checks short-circuit, so later paths are not touched once one exists.
     */
    boolean isKnownEmulatorFile() {
        return hasBstSharedFolder()
                || hasCpiData()
                || hasTutorialApk();
    }

    /**
     * Asks PermissionUtil about each listed package in list order, with the supplied context, and
     * returns true at the first one it reports as installed.
     */
    boolean hasBlacklistedApp(Context context) {
        if (blacklistedPackages.isEmpty()) {
            return false;
        }

        for (String pkg : (ArrayList<String>) blacklistedPackages) {
            if (PermissionUtil.isInstalled(context, pkg)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each empty fingerprint segment, a fingerprint with fewer than six segments, a matching GL
     * renderer and the external BstSharedFolder each add 10. Each of the seven property groups
     * adds at most 1, however many of its substrings match. Example: product "sdk_x86", model
     * "android sdk built for x86" and a fingerprint containing "sdk" give 1+1+1 = 3, which meets
     * the threshold. Any single 10-point signal passes on its own.
     */
    boolean isEmulator() {
        if (score < 0) {

            int newscore = 0;

            String product = Build.PRODUCT.toLowerCase();
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String brand = Build.BRAND.toLowerCase();
            String board = Build.BOARD.toLowerCase();
            String device = Build.DEVICE.toLowerCase();
            String model = Build.MODEL.toLowerCase();
            String id = Build.ID.toLowerCase();
            String incremental = Build.VERSION.INCREMENTAL;
            String hardware = Build.HARDWARE.toLowerCase();
            String fingerprint = Build.FINGERPRINT.toLowerCase();
            // String.split drops trailing empty strings, so a trailing slash leaves no empty
            // segment for the loop; a short result is caught by the length check instead. Example:
            // "" splits to [""], scoring 10 for length plus 10 for the empty segment; "a//b/c/d/e"
            // has six segments with one empty, scoring 10.
            String[] fpdata = fingerprint.split("/");
            if (fpdata.length < 6) {
                newscore += 10;
            }
            for (String deviceAtIndex : fpdata) {
                if (TextUtils.isEmpty(deviceAtIndex)) {
                    newscore += 10;
                }
            }

            // All Build strings were lower-cased above, so these substring checks ignore case.
            if (product.contains("sdk")
                    || product.contains("andy")
                    || product.contains("ttvm_hdragon")
                    || product.contains("droid4x")
                    || product.contains("nox")
                    || product.contains("vbox86p")
                    || product.contains("motion_phone")
                    || product.contains("windroy")) {
                newscore++;
            }

            // "unknown" and "genymotion" must equal the whole manufacturer string, while the rest
            // match anywhere inside it.
            if (manufacturer.equals("unknown")
                    || manufacturer.equals("genymotion")
                    || manufacturer.contains("genymobile")
                    || manufacturer.contains("andy")
                    || manufacturer.contains("mit")
                    || manufacturer.contains("nox")
                    || manufacturer.contains("tiantianvm")) {
                newscore++;
            }

            if (brand.contains("generic")
                    || brand.contains("ttvm")
                    || brand.contains("andy")) {
                newscore++;
            }

            if (device.contains("generic")
                    || device.contains("andy")
                    || device.contains("ttvm_hdragon")
                    || device.contains("droid4x")
                    || device.contains("nox")
                    || device.contains("vbox86p")
                    || device.contains("emu64a")) {
                newscore++;
            }

            if (model.contains("sdk")
                    || model.contains("android sdk built for x86")
                    || model.contains("droid4x")
                    || model.contains("tiantianvm")
                    || model.contains("andy")
                    || model.contains("emulator")
                    || model.contains("droid4x")) {
                newscore++;
            }

            if (hardware.contains("goldfish")
                    || hardware.contains("vbox86")
                    || hardware.contains("nox")
                    || hardware.contains("ttvm_x86")) {
                newscore++;
            }

            // "generic" only counts at the start of the fingerprint, while the other terms match
            // anywhere.
            if (fingerprint.startsWith("generic")
                    || fingerprint.contains("andy")
                    || fingerprint.contains("ttvm_hdragon")
                    || fingerprint.contains("vbox86p")
                    || fingerprint.contains("generic/vbox86p/vbox86p")
                    || fingerprint.contains("sdk")
                    || fingerprint.contains("emu64a")
                    || fingerprint.contains("motion_phone")) {
                newscore++;
            }

            try {
                // Unlike the Build checks, this match is case-sensitive. A null renderer or any
                // exception adds nothing, and the exception is printed and scoring continues.
                String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
                if (renderer != null && (renderer.contains("Bluestacks") || renderer.contains("Translator"))) {
                    newscore += 10;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Looks for windows/BstSharedFolder under the external storage directory rather
                // than under /mnt/windows, which hasBstSharedFolder checks. Any exception is
                // printed and adds nothing.
                File filePipes = new File(Environment.getExternalStorageDirectory().toString() + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder");
                if (filePipes.exists()) {
                    newscore += 10;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The score is stored only after every check has run, so a later call returns this
            // same result.
            score = newscore;
        }

        return score >= 3;
    }

}
