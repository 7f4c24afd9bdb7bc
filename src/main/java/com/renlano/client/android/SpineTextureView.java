package com.renlano.client.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.addon.spine.R;

import unnamed.SpineAnimator;
import unnamed.SpineConfig;
import unnamed.SpineStartTask;

/**
 * Custom <code>TextureView</code> implementation for rendering libGDX Spine skeleton animations.
 * <p>
 * Extends {@link LibGdxTextureViewApplication}; the animation is started when the view
 * is attached to a window.
 * </p>
 *
 * <p><b>XML configuration attributes:</b></p>
 * <ul>
 *     <li><code>spineSkeletonAdapterClass</code> — fully qualified name of the Spine adapter class</li>
 *     <li><code>spineSkeletonAtlas</code> — asset path to the texture atlas file</li>
 *     <li><code>spineSkeletonJson</code> — asset path to the skeleton JSON file</li>
 *     <li><code>spineAnimationName</code> — name of the animation to play</li>
 *     <li><code>spineSkeletonJsonScale</code> — scale factor for skeleton data (default 1.0)</li>
 *     <li><code>spineAnimationTimeScale</code> — playback speed multiplier (default 1.0)</li>
 *     <li><code>spineWorldWidth</code> — world width override (optional)</li>
 *     <li><code>spineWorldHeight</code> — world height override (optional)</li>
 * </ul>
 *
 * @see SpineStartTask
 */
public class SpineTextureView extends LibGdxTextureViewApplication {

	/**
	 * Pending start task, deferred until the view is attached to a window.
	 * <p>
	 * Executed on first <code>onAttachedToWindow()</code>.
	 * </p>
	 */
	public SpineStartTask pendingStart;

	/**
	 * Creates a new Spine animation view programmatically.
	 *
	 * @param context the application or activity context
	 */
	public SpineTextureView(@NonNull Context context) {
		this(context, null);
	}

	/**
	 * Creates a new Spine animation view from XML with default style.
	 *
	 * @param context the application or activity context
	 * @param attrs   the attribute set specified in XML
	 */
	public SpineTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Creates a new Spine animation view from XML with a default style resource.
	 * <p>
	 * Parses Spine-specific attributes and prepares a pending start task
	 * to be executed when the view is attached to the window. If the view
	 * is in edit mode, no task is scheduled.
	 * </p>
	 *
	 * @param context      the application or activity context
	 * @param attrs        the attribute set specified in XML
	 * @param defStyleAttr the default style resource ID
	 */
	public SpineTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// In edit mode (layout preview) no attributes are read and pendingStart stays null, so
		// nothing is started.
		if (!isInEditMode()) {
			// 1. Получаем TypedArray из ресурсов темы
			TypedArray a = context.getTheme().obtainStyledAttributes(
					attrs,
					R.styleable.SpineTextureView,
					0, 0
			);

			// recycle() sits in finally so the TypedArray is released even if a getter throws.
			try {
				// The adapter class is the one required attribute. Without it no start task is
				// created, and the view never starts an animation.
				if ((!isInEditMode()) && (a.hasValue(R.styleable.SpineTextureView_spineSkeletonAdapterClass))) {
					final String spineSkeletonAdapterClass = a.getString(R.styleable.SpineTextureView_spineSkeletonAdapterClass);
					// Absent string attributes are passed on as null, not as empty strings.
					final String spineSkeletonAtlas = a.hasValue(R.styleable.SpineTextureView_spineSkeletonAtlas) ? a.getString(R.styleable.SpineTextureView_spineSkeletonAtlas) : null;
					final String spineSkeletonJson = a.hasValue(R.styleable.SpineTextureView_spineSkeletonJson) ? a.getString(R.styleable.SpineTextureView_spineSkeletonJson) : null;
					final String spineAnimationName = a.hasValue(R.styleable.SpineTextureView_spineAnimationName) ? a.getString(R.styleable.SpineTextureView_spineAnimationName) : null;
					// Both scale factors fall back to 1 when their attribute is absent.
					final float spineSkeletonJsonScale = a.hasValue(R.styleable.SpineTextureView_spineSkeletonJsonScale) ? a.getFloat(R.styleable.SpineTextureView_spineSkeletonJsonScale, 1) : 1f;
					final float spineAnimationTimeScale = a.hasValue(R.styleable.SpineTextureView_spineAnimationTimeScale) ? a.getFloat(R.styleable.SpineTextureView_spineAnimationTimeScale, 1) : 1f;
					// NaN marks an unset world width or height. Each is read on its own, so one
					// can be set without the other.
					final float worldWidth = a.hasValue(R.styleable.SpineTextureView_spineWorldWidth) ? a.getFloat(R.styleable.SpineTextureView_spineWorldWidth, Float.NaN) : Float.NaN;
					final float worldHeight = a.hasValue(R.styleable.SpineTextureView_spineWorldHeight) ? a.getFloat(R.styleable.SpineTextureView_spineWorldHeight, Float.NaN) : Float.NaN;

					pendingStart = new SpineStartTask(
							this, spineSkeletonAdapterClass, spineSkeletonAtlas, spineSkeletonJson,
							spineAnimationName, spineSkeletonJsonScale, spineAnimationTimeScale,
							worldWidth, worldHeight);
				}
			} finally {
				// 2. ОБЯЗАТЕЛЬНО вызываем recycle()
				a.recycle();
			}
		}
	}

	/**
	 * Called when this view is attached to a window.
	 * <p>
	 * Executes the pending start task if it was scheduled before the
	 * view was attached.
	 * </p>
	 */
	@Override
	public final void onAttachedToWindow() {
		// The task runs only on the first attach. Clearing it keeps a detach and reattach from
		// starting the animation a second time. It runs before the superclass handles the attach.
		if (pendingStart != null) {
			pendingStart.run();
			pendingStart = null;
		}
		super.onAttachedToWindow();
	}

	/** Runs the Spine scene on this view. */
	public final void init(SpineAnimator animator, SpineConfig config) {
		animator.application = this;
		initialize(animator, config);
	}
}
