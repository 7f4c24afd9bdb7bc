package com.calsatix.client.android.particlesystem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

/**
 * One particle of a ParticleSystem: a bitmap moving from its start point with a speed (pixels
 * per second) and an acceleration (pixels per second squared), turning (degrees per second) and
 * scaled, for timeToLive milliseconds. Modifiers may change any value as it lives.
 */
public class Particle {
    public final Bitmap image;
    public float initialX;
    public float initialY;
    public float currentX;
    public float currentY;
    public float scale = 1f;
    public int alpha = 255;
    public float initialRotation;
    public float rotation;
    public float speedX;
    public float speedY;
    public float rotationSpeed;
    public float accelerationX;
    public float accelerationY;
    public long timeToLive;
    public long startingMillis;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Particle(Bitmap image) {
        this.image = image;
    }

    /** Starts the particle at the given point, alive from startingMillis for timeToLive ms. */
    public final void activate(long timeToLive, float x, float y, long startingMillis) {
        this.timeToLive = timeToLive;
        this.initialX = x;
        this.initialY = y;
        this.currentX = x;
        this.currentY = y;
        this.startingMillis = startingMillis;
        this.rotation = initialRotation;
    }

    /** Moves the particle to the system time given; false once its time is over. */
    public final boolean update(long millis, List<ParticleModifier> modifiers) {
        long t = millis - startingMillis;
        if (t > timeToLive) {
            return false;
        }
        float seconds = t / 1000f;
        currentX = initialX + speedX * seconds + accelerationX * seconds * seconds / 2f;
        currentY = initialY + speedY * seconds + accelerationY * seconds * seconds / 2f;
        rotation = initialRotation + rotationSpeed * seconds;
        for (ParticleModifier modifier : modifiers) {
            modifier.apply(this, t);
        }
        return true;
    }

    public final void draw(Canvas canvas) {
        matrix.reset();
        matrix.postRotate(rotation, image.getWidth() / 2f, image.getHeight() / 2f);
        matrix.postScale(scale, scale, image.getWidth() / 2f, image.getHeight() / 2f);
        matrix.postTranslate(currentX - image.getWidth() / 2f, currentY - image.getHeight() / 2f);
        paint.setAlpha(alpha);
        canvas.drawBitmap(image, matrix, paint);
    }
}
