package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * Decorative view animations (pulsing particles, spinning glows, flying coins), warning logs,
 * and the JSON field reading and writing of the layout codecs.
 */
public final class VisibilityHelper {

    /** Running decorative animators by view, so they can be stopped with the view. */
    private static final Map<View, Animator> running = new WeakHashMap<View, Animator>();

    private static final long COIN_FLIGHT_MS = 600L;
    private static final long COIN_STAGGER_MS = 60L;
    private static final int MAX_COINS = 10;

    private VisibilityHelper() {
    }

    // ---- decorative animations

    /** Stops anything animating the view and hides it (GONE). */
    public static void hide(View view) {
        if (view != null) {
            cancelAnimation(view);
            view.animate().cancel();
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Particles: the view turns slowly (one turn per turnMillis) while it pulses between scale 1
     * and maxScale and between the two alphas, one pulse per pulseMillis. The pulse starts after
     * a random delay below maxDelayMillis, so several such views do not beat together.
     *
     * @param infinite   repeat forever, otherwise run repeatMode-wise once
     * @param repeatMode ValueAnimator.RESTART (1) or REVERSE (2) for the pulse
     */
    public static Animator createPulseAnimator(View view, boolean infinite, int repeatMode, float maxScale,
            float minAlpha, float maxAlpha, long turnMillis, long pulseMillis, int maxDelayMillis, Random random) {
        cancelAnimation(view);
        ObjectAnimator turn = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        turn.setDuration(turnMillis);
        turn.setInterpolator(new LinearInterpolator());
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, maxScale, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, maxScale, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, minAlpha, maxAlpha, minAlpha));
        pulse.setDuration(pulseMillis);
        pulse.setInterpolator(new AccelerateDecelerateInterpolator());
        pulse.setRepeatMode(repeatMode == ValueAnimator.REVERSE ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        pulse.setStartDelay(maxDelayMillis > 0 ? random.nextInt(maxDelayMillis) : 0);
        if (infinite) {
            turn.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(turn, pulse);
        running.put(view, set);
        return set;
    }

    /** Sparkles: the same turning pulse as the particles. */
    public static Animator createRandomAnimator(View view, boolean infinite, int repeatMode, float maxScale,
            float minAlpha, float maxAlpha, long turnMillis, long pulseMillis, int maxDelayMillis, Random random) {
        return createPulseAnimator(view, infinite, repeatMode, maxScale, minAlpha, maxAlpha, turnMillis,
                pulseMillis, maxDelayMillis, random);
    }

    /**
     * A glow that turns endlessly, one turn in 20 s. The interpolator is used when the object is
     * a TimeInterpolator, otherwise the turn is even.
     */
    public static Animator createSpinAnimator(View view, Object interpolator) {
        cancelAnimation(view);
        ObjectAnimator turn = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        turn.setDuration(20000L);
        turn.setRepeatCount(ValueAnimator.INFINITE);
        turn.setInterpolator(interpolator instanceof TimeInterpolator
                ? (TimeInterpolator) interpolator : new LinearInterpolator());
        running.put(view, turn);
        return turn;
    }

    public static Animator createAnimator(View view, Object interpolator) {
        return createSpinAnimator(view, interpolator);
    }

    /** Cancels the view's decorative animator, leaving the view as it is. */
    public static void cancelAnimation(View view) {
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Ends the view's decorative animator, which puts the view at the animation's end values. */
    public static void stopAnimation(View view) {
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.end();
        }
    }

    /**
     * Coins fly from the source view to the target in the activity's content, one after the other.
     * The count is capped at ten images. onEnd, when a Runnable, runs after the last one lands.
     */
    public static void animateCoins(Activity activity, View from, View to, int count, int drawableId,
            int sizeDp, final Object onEnd) {
        ViewGroup overlay = (ViewGroup) activity.findViewById(android.R.id.content);
        int coins = Math.max(1, Math.min(count, MAX_COINS));
        flyCoins(overlay, from, to, coins, drawableId, sizeDp, 0L, new CoinLanding() {
            @Override
            public void onLanded(int index, boolean last) {
                if (last && onEnd instanceof Runnable) {
                    ((Runnable) onEnd).run();
                }
            }
        });
    }

    /**
     * Chips fly from the source view to the target inside the overlay. Each landing coin hands
     * its share of the amount to the listener, so a counter label can count up; the shares add up
     * to the amount exactly.
     */
    public static void animateChipsTransfer(Activity activity, View from, View to, ViewGroup overlay,
            final long amount, int drawableId, long startDelay, final CounterListener listener) {
        final int coins = (int) Math.max(1L, Math.min(amount, (long) MAX_COINS));
        final long share = amount / coins;
        flyCoins(overlay, from, to, coins, drawableId, 32, startDelay, new CoinLanding() {
            @Override
            public void onLanded(int index, boolean last) {
                if (listener != null) {
                    // The last coin also carries the remainder of the division.
                    listener.onCounterIncrement(last ? amount - share * (coins - 1) : share);
                }
            }
        });
    }

    private interface CoinLanding {
        void onLanded(int index, boolean last);
    }

    private static void flyCoins(final ViewGroup overlay, View from, View to, final int coins, int drawableId,
            int sizeDp, long startDelay, final CoinLanding landing) {
        int size = (int) (sizeDp * overlay.getResources().getDisplayMetrics().density);
        int[] origin = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        overlay.getLocationInWindow(origin);
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        float startX = start[0] - origin[0] + (from.getWidth() - size) / 2f;
        float startY = start[1] - origin[1] + (from.getHeight() - size) / 2f;
        float endX = end[0] - origin[0] + (to.getWidth() - size) / 2f;
        float endY = end[1] - origin[1] + (to.getHeight() - size) / 2f;
        for (int i = 0; i < coins; i++) {
            final ImageView coin = new ImageView(overlay.getContext());
            coin.setImageResource(drawableId);
            overlay.addView(coin, new FrameLayout.LayoutParams(size, size));
            coin.setTranslationX(startX);
            coin.setTranslationY(startY);
            coin.setVisibility(View.INVISIBLE);
            final int index = i;
            coin.animate().translationX(endX).translationY(endY)
                    .setStartDelay(startDelay + i * COIN_STAGGER_MS)
                    .setDuration(COIN_FLIGHT_MS)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            coin.setVisibility(View.VISIBLE);
                        }
                    })
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            overlay.removeView(coin);
                            landing.onLanded(index, index == coins - 1);
                        }
                    });
        }
    }

    // ---- logs

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    // ---- JSON reading

    /** A required value: missing or JSON null throws. */
    public static Object readValue(String key, JSONObject data) throws JSONException {
        Object value = data.opt(key);
        if (value == null || value == JSONObject.NULL) {
            throw new JSONException("Value for " + key + " is missing");
        }
        return value;
    }

    /**
     * An optional value: null when missing; otherwise converted (a Function1) and checked (a
     * Function1 giving a Boolean), an invalid value giving null.
     */
    @SuppressWarnings("unchecked")
    public static Object readField(DecodeContext context, JSONObject data, String key, Object converter,
            Object validator) {
        Object value = data.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (converter instanceof Function1) {
            value = ((Function1<Object, Object>) converter).invoke(value);
        }
        if (value != null && validator instanceof Function1
                && !Boolean.TRUE.equals(((Function1<Object, Object>) validator).invoke(value))) {
            return null;
        }
        return value;
    }

    /** An optional nested object read by the parser; null when missing. */
    public static Object readEntity(DecodeContext context, JSONObject data, String key, Object parser) {
        JSONObject json = data.optJSONObject(key);
        if (json == null) {
            return null;
        }
        return deserializer(parser).deserialize(context, json);
    }

    /** A required list of objects read by the parser; the validator rejects bad lists. */
    public static List<Object> readList(DecodeContext context, JSONObject data, String key, Object parser,
            ListAndValueValidator validator) throws JSONException {
        JSONArray array = data.optJSONArray(key);
        if (array == null) {
            throw new JSONException("Value for " + key + " is missing");
        }
        JsonDeserializer deserializer = deserializer(parser);
        List<Object> list = new ArrayList<Object>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(deserializer.deserialize(context, item));
            }
        }
        if (validator != null && !validator.isNonEmpty(list)) {
            throw new JSONException("Value for " + key + " is not valid");
        }
        return list;
    }

    /**
     * The value at the path of a function call: args[0] is a dict, the next ones are keys.
     * A missing step gives the fallback when optional, otherwise an IllegalArgumentException.
     */
    public static Object getOptValue(List<?> args, Object fallback, boolean optional) {
        Object current = args.isEmpty() ? null : args.get(0);
        for (int i = 1; i < args.size() && current != null; i++) {
            current = current instanceof JSONObject ? ((JSONObject) current).opt(String.valueOf(args.get(i))) : null;
        }
        if (current == null || current == JSONObject.NULL) {
            if (optional) {
                return fallback;
            }
            throw new IllegalArgumentException("Missing property " + args);
        }
        return current;
    }

    // ---- JSON writing; null values are left out

    public static void writeField(DecodeContext context, JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value instanceof Enum || value instanceof android.net.Uri ? value.toString() : value);
        } catch (JSONException e) {
            Log.e("VisibilityHelper", "Can't write " + key, e);
        }
    }

    public static void writeValue(DecodeContext context, JSONObject json, String key, Object value) {
        writeField(context, json, key, value);
    }

    public static void putField(DecodeContext context, JSONObject json, String key, Object value) {
        writeField(context, json, key, value);
    }

    public static void write(DecodeContext context, JSONObject json, String key, Object value) {
        writeField(context, json, key, value);
    }

    public static void writeEntity(DecodeContext context, JSONObject json, String key, Object value, Object parser) {
        if (value != null) {
            writeField(context, json, key, deserializer(parser).serialize(context, value));
        }
    }

    public static void writeList(DecodeContext context, JSONObject json, String key, List<?> values, Object parser) {
        if (values == null) {
            return;
        }
        JsonDeserializer serializer = deserializer(parser);
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(serializer.serialize(context, value));
        }
        writeField(context, json, key, array);
    }

    /** Component parsers come as the codec itself or as a Lazy of it. */
    private static JsonDeserializer deserializer(Object parser) {
        Object value = parser instanceof Lazy ? ((Lazy<?>) parser).getValue() : parser;
        return (JsonDeserializer) value;
    }
}
