/*
 * Static helpers for opening screens. Fragment screens go through naviIntent, which names the
 * fragment class and attaches the arguments so NaviActivity can create it. The overloads without
 * arguments pass a null bundle. The result variants use startActivityForResult, so the caller's
 * onActivityResult later receives the same request code.
 */
package com.mj6789.lxkj.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mj6789.lxkj.ui.activity.NaviActivity;

/** Opens screens: a fragment inside a new NaviActivity, or an activity. */
public class ActivitySwitcher {

    /**
     * The fragment is passed as its fully qualified class name. A null args is put as a null
     * extra.
     */
    private static Intent naviIntent(Context context, Class<? extends Fragment> frg, Bundle args) {
        return new Intent(context, NaviActivity.class)
                .putExtra(NaviActivity.FRAGMENT, frg.getName())
                .putExtra(NaviActivity.ARGS, args);
    }

    public static void startFragment(Context context, Class<? extends Fragment> frg) {
        startFragment(context, frg, null);
    }

    public static void startFragment(Context context, Class<? extends Fragment> frg, Bundle args) {
        context.startActivity(naviIntent(context, frg, args));
    }

    public static void startFrgForResult(Activity activity, Class<? extends Fragment> frg, int requestCode) {
        startFrgForResultBun(activity, frg, requestCode, null);
    }

    public static void startFrgForResultBun(Activity activity, Class<? extends Fragment> frg, int requestCode, Bundle args) {
        activity.startActivityForResult(naviIntent(activity, frg, args), requestCode);
    }

    /** Brings up the activity, closing the screens above it when it is already running. */
    public static void start(Activity activity, Class<? extends Activity> cls) {
        // With SINGLE_TOP, the running instance receives the intent through onNewIntent rather
        // than being created again.
        activity.startActivity(new Intent(activity, cls)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
