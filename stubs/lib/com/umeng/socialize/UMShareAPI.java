/*
 * Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served by any registry).
 * This stand-in has no link to any share client, so no share target counts as installed and
 * no client ever hands a result back.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;
    private Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** Whether the client of the platform can take a share: never here. */
    boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Results come back from share clients; none is ever started here, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        synchronized (UMShareAPI.class) {
            instance = null;
        }
        context = null;
    }
}
