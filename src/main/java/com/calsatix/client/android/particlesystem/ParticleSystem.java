/*
 * Throws pooled copies of one bitmap from a point in parentView and draws them on an overlay view.
 * prepare fills the pool with maxParticles particles. release takes one from the pool, resets it,
 * runs the initializers and starts it at the emitter point. update moves each living particle and
 * returns the expired ones to the pool. emit drives its frames through ParticleField.run, while
 * oneShot drives them with a ValueAnimator; both share startTime, the emitter point and the two
 * lists. parentView must be set before either is called.
 */
package com.calsatix.client.android.particlesystem;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Random;

/**
 * Throws copies of a picture from a view: continuously (emit, so many per second for duration
 * ms) or all at once (oneShot). Particles are drawn on a view added to parentView above the
 * other content and removed when the system has no particles left. The initializers give each
 * particle its start values and the modifiers change it while it lives.
 */
public class ParticleSystem {
    /** Time a particle lives when the constructor is not told. */
    public static final long DEFAULT_TIME_TO_LIVE = 1500L;
    /**
     * Delay before the emit loop posts its next frame; 16 ms allows at most 62.5 frames per
     * second.
     */
    private static final long FRAME_MILLIS = 16L;

    /**
     * Holds the overlay, and emitter coordinates are taken relative to it; the three-argument
     * constructor leaves it null.
     */
    public ViewGroup parentView;
    /** How long emit goes on, in ms; 0 stops it. */
    public long duration = Long.MAX_VALUE;
    /**
     * Life of each released particle in ms; oneShot also lengthens its animator by this much so
     * that the last particle released can die out.
     */
    public final long timeToLive;
    /**
     * Size of the pool, so no more than this many particles are released before some expire;
     * release drops any extra.
     */
    public final int maxParticles;
    /**
     * Screen density that turns dp speeds into pixels: at density 2, 100 dp/s becomes 200 px/s.
     */
    public final float dpScale;
    /**
     * Run in insertion order at each release, so a later initializer overwrites fields that an
     * earlier one set.
     */
    public final ArrayList<ParticleInitializer> initializers = new ArrayList<>();
    /**
     * Run in order on every update, after the position and rotation have been computed.
     */
    public final ArrayList<ParticleModifier> modifiers = new ArrayList<>();
    /** Told when a oneShot has run out. */
    public Animator.AnimatorListener listener;

    private final Bitmap image;
    private final Random random = new Random();
    /**
     * A particle moves from pool to active on release, and back when it expires or the overlay is
     * removed.
     */
    private final ArrayList<Particle> pool = new ArrayList<>();
    private final ArrayList<Particle> active = new ArrayList<>();
    /**
     * Null while no overlay is attached; only attachField and detachField change it.
     */
    private ParticleField field;
    /**
     * Uptime at the start of emit or oneShot; both time bases count from it.
     */
    private long startTime;
    /**
     * Particles emit has released since startTime, compared each frame with the number now due.
     */
    private long emitted;
    /**
     * Stays zero during oneShot, so run releases nothing of its own.
     */
    private int particlesPerSecond;
    private int emitterX;
    private int emitterY;

    public ParticleSystem(Activity activity, int maxParticles, int drawableId) {
        // Loads the drawable with no theme and uses the default life; parentView stays null until
        // it is assigned.
        this(activity, maxParticles, activity.getResources().getDrawable(drawableId, null), DEFAULT_TIME_TO_LIVE, null);
    }

    public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long timeToLive, ViewGroup parentView) {
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
        this.parentView = parentView;
        this.dpScale = activity.getResources().getDisplayMetrics().density;
        this.image = toBitmap(drawable);
    }

    /**
     * A BitmapDrawable's bitmap is used as is; any other drawable is painted at its intrinsic
     * size, at least 1x1 because sizeless drawables report -1.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Makes the particle pool; parentView must be set. */
    public final void prepare() {
        // Replaces the pool without touching particles that are still active.
        pool.clear();
        for (int i = 0; i < maxParticles; i++) {
            pool.add(new Particle(image));
        }
    }

    /** Speeds in dp per second, angles in degrees (0 is right, 90 down). */
    public final void setSpeedAndAngleRange(float minSpeed, int minAngle, float maxSpeed, int maxAngle) {
        // Scaled once, when the initializer is added: 50 to 100 dp/s at density 2 gives 100 to 200
        // px/s.
        final float min = minSpeed * dpScale;
        final float max = maxSpeed * dpScale;
        initializers.add((particle, r) -> {
            float speed = min + r.nextFloat() * (max - min);
            // With angles 0 to 90 and a draw of 0.5, the angle is 45 degrees and speedX = speedY =
            // speed * 0.707; y grows downward, so 90 points down.
            double angle = Math.toRadians(minAngle + r.nextFloat() * (maxAngle - minAngle));
            particle.speedX = (float) (speed * Math.cos(angle));
            particle.speedY = (float) (speed * Math.sin(angle));
        });
    }

    public final void setScaleRange(float minScale, float maxScale) {
        initializers.add((particle, r) -> particle.scale = minScale + r.nextFloat() * (maxScale - minScale));
    }

    /** Degrees per second. */
    public final void setRotationSpeedRange(float minSpeed, float maxSpeed) {
        initializers.add((particle, r) -> particle.rotationSpeed = minSpeed + r.nextFloat() * (maxSpeed - minSpeed));
    }

    public final void setInitialRotationRange(float minAngle, float maxAngle) {
        initializers.add((particle, r) -> particle.initialRotation = minAngle + r.nextFloat() * (maxAngle - minAngle));
    }

    /** Lets the particles start at a random angle. */
    public final void enableRotation() {
        setInitialRotationRange(0f, 360f);
    }

    public final void addModifier(ParticleModifier modifier) {
        modifiers.add(modifier);
    }

    /** Throws particlesPerSecond particles from the middle of the view until duration runs out. */
    public final void emit(int particlesPerSecond, View emitter) {
        this.particlesPerSecond = particlesPerSecond;
        setEmitter(emitter, Gravity.CENTER);
        // Fills the pool only when nothing is pooled or alive, so the first call prepares it
        // automatically.
        if (pool.isEmpty() && active.isEmpty()) {
            prepare();
        }
        startTime = now();
        // Reset so that the counting in run starts again from the new startTime.
        emitted = 0;
        attachField();
        field.postOnAnimation(field);
    }

    /**
     * Throws count particles from the view's side given by gravity, spread over spanMillis, and
     * tells the listener when the last one is gone.
     */
    public final void oneShot(View emitter, int count, long spanMillis, int gravity, Interpolator interpolator) {
        setEmitter(emitter, gravity);
        if (pool.isEmpty() && active.isEmpty()) {
            prepare();
        }
        // Stops a still-posted emit loop from releasing particles; here the animator alone
        // releases them.
        particlesPerSecond = 0;
        startTime = now();
        attachField();
        // Capped by what is pooled now: a count of 50 with 30 pooled releases 30.
        int n = Math.min(count, pool.size());
        // The linear interpolator makes the animated value equal elapsed ms, for example 0 to 2000
        // for a 500 ms span and a 1500 ms life.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (spanMillis + timeToLive));
        animator.setDuration(spanMillis + timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        // An array, so that the lambda can change the count of particles released.
        final long[] released = {0};
        animator.addUpdateListener(a -> {
            long t = ((Integer) a.getAnimatedValue()).longValue();
            // With n = 30, a 500 ms span and a linear interpolator, t = 250 gives a share of 0.5,
            // so 15 particles are due; a span of zero or less releases all of them on the first
            // frame.
            float share = spanMillis <= 0 ? 1f : interpolator.getInterpolation(Math.min(1f, t / (float) spanMillis));
            while (released[0] < Math.round(share * n)) {
                // Uses the animator's time base, so the particle's age in update starts at zero.
                release(startTime + t);
                released[0]++;
            }
            update(startTime + t);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // At the end the overlay goes and any particle still alive returns to the pool.
                detachField();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Turns window locations into parentView coordinates. An emitter at window x 300 and 100 wide,
     * with the parent at x 100, gives 200 for LEFT, 300 for RIGHT and 250 for any other horizontal
     * gravity.
     */
    private void setEmitter(View emitter, int gravity) {
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        int[] parent = new int[2];
        parentView.getLocationInWindow(parent);
        int x = location[0] - parent[0];
        int y = location[1] - parent[1];
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        emitterX = horizontal == Gravity.LEFT ? x : horizontal == Gravity.RIGHT ? x + emitter.getWidth() : x + emitter.getWidth() / 2;
        emitterY = vertical == Gravity.TOP ? y : vertical == Gravity.BOTTOM ? y + emitter.getHeight() : y + emitter.getHeight() / 2;
    }

    private void release(long millis) {
        // An empty pool drops the release, while emit still counts it as emitted.
        if (pool.isEmpty()) {
            return;
        }
        Particle particle = pool.remove(0);
        // A pooled particle keeps the values of its last life, and initializers may set only some
        // of them.
        particle.speedX = particle.speedY = particle.accelerationX = particle.accelerationY = 0f;
        particle.rotationSpeed = particle.initialRotation = 0f;
        particle.scale = 1f;
        particle.alpha = 255;
        for (ParticleInitializer initializer : initializers) {
            initializer.initParticle(particle, random);
        }
        // Must come after the initializers, because activate copies initialRotation into rotation.
        particle.activate(timeToLive, emitterX, emitterY, millis);
        active.add(particle);
    }

    private void update(long millis) {
        // Walks backward so that removing by index skips no particle.
        for (int i = active.size() - 1; i >= 0; i--) {
            Particle particle = active.get(i);
            if (!particle.update(millis, modifiers)) {
                active.remove(i);
                pool.add(particle);
            }
        }
        // Null after detachField, so a late update only moves particles.
        if (field != null) {
            field.invalidate();
        }
    }

    private static long now() {
        // Uptime, the same clock that startTime and the emit frames use.
        return android.os.SystemClock.uptimeMillis();
    }

    private void attachField() {
        if (field == null) {
            field = new ParticleField(parentView.getContext());
            // Added last, so it is drawn above parentView's other children and fills it.
            parentView.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void detachField() {
        if (field != null) {
            parentView.removeView(field);
            field = null;
        }
        // Every living particle returns to the pool, so the next run starts full.
        pool.addAll(active);
        active.clear();
    }

    /** Draws the living particles; for emit it also drives the frames. */
    private final class ParticleField extends View implements Runnable {
        ParticleField(Context context) {
            super(context);
        }

        @Override
        public void run() {
            // The number due is elapsed * rate / 1000: at 20 per second and 1250 ms, 25 are due,
            // and the loop catches up after late frames.
            long millis = now();
            long elapsed = millis - startTime;
            if (elapsed < duration && particlesPerSecond > 0) {
                long due = elapsed * particlesPerSecond / 1000L;
                while (emitted < due) {
                    release(millis);
                    emitted++;
                }
            }
            update(millis);
            // Loops until duration has passed and every particle has died; with the default
            // Long.MAX_VALUE it runs until duration is changed.
            if (elapsed < duration || !active.isEmpty()) {
                postOnAnimationDelayed(this, FRAME_MILLIS);
            } else {
                detachField();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Drawn in release order, so newer particles cover older ones.
            for (Particle particle : active) {
                particle.draw(canvas);
            }
        }
    }
}
