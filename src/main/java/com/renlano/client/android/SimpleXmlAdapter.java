/*
 * Loads a Spine skeleton from Android assets and plays it through the animator lifecycle. create()
 * builds the drawing objects and, when a skeleton is configured, reads the atlas and skeleton data
 * and queues the named animation on track 0. render() advances the animation state by the frame
 * delta, poses the skeleton and draws it through the polygon batch, and resize() sizes the
 * viewport. render() and dispose() do nothing when create() loaded no skeleton.
 */
package com.renlano.client.android;

import android.content.res.AssetManager;

import unnamed.AnimationTrack;
import unnamed.AssetFile;
import unnamed.DrawState;
import unnamed.ObjectHolder;
import unnamed.OrthoCamera;
import unnamed.PolygonBatch;
import unnamed.RenderState;
import unnamed.SessionState;
import unnamed.SkeletonAnimation;
import unnamed.SkeletonLoader;
import unnamed.SkeletonModel;
import unnamed.SpineAnimator;
import unnamed.TextureSink;
import unnamed.WorldViewport;

public class SimpleXmlAdapter extends SpineAnimator {

	public TextureSink skeletonRenderer;
	public WorldViewport camera;
	public DrawState skeleton;
	public RenderState animationState;
	public ObjectHolder atlas;
	public OrthoCamera spriteBatch;
	public PolygonBatch shapeRenderer;

	@Override
	public final void create() {
		spriteBatch = new OrthoCamera();
		shapeRenderer = new PolygonBatch();
		skeletonRenderer = new TextureSink((byte) 0, 0);
		skeletonRenderer.finished = true;
		camera = new WorldViewport(0, 0, spriteBatch);
		if (hasSkeleton) {
			atlas = new ObjectHolder(new AssetFile((AssetManager) application.assetFiles.assets, atlasPath));
			SkeletonLoader skeletonJson = new SkeletonLoader(atlas);
			skeletonJson.scale = skeletonJsonScale;
			SkeletonModel skeletonData = skeletonJson.readSkeletonData(new AssetFile((AssetManager) application.assetFiles.assets, skeletonJsonPath));
			SessionState stateData = new SessionState(skeletonData);
			skeleton = new DrawState(skeletonData);
			animationState = new RenderState(stateData);
			animationState.timeScale = animationTimeScale;
			// A null or blank name queues nothing, so track 0 stays as it is.
			if (animationName != null && animationName.trim().length() > 0) {
				// Queue the named animation on track 0, looping, after any entries already there
				SkeletonAnimation animation = ((SkeletonModel) animationState.stateData.skeletonData).findAnimation(animationName);
				if (animation == null) {
					throw new IllegalArgumentException("Animation not found: ".concat(animationName));
				}
				// Walk to the tail of track 0's queue so the new entry is appended after every
				// queued entry.
				AnimationTrack last = animationState.currentTrack(0);
				if (last != null) {
					while (last.next != null) {
						last = last.next;
					}
				}
				AnimationTrack entry = animationState.createTrack(animation, true, last);
				float delay = 0;
				// An empty track starts the entry at once with zero delay.
				if (last == null) {
					animationState.setCurrent(0, entry, true);
					animationState.queue.drain();
				} else {
					last.next = entry;
					float duration = last.end;
					if (duration != 0) {
						// Start the entry at the next loop boundary of the tail, minus the mix
						// time: end 2, trackTime 3.5 and mix 0.25 give 2 * (1 + 1) - 0.25 = 3.75.
						// A zero end skips this to avoid dividing by zero.
						delay = duration * ((int) (last.trackTime / duration) + 1) - animationState.stateData.getMix(last.animation, animation);
					}
				}
				entry.delay = delay;
			}
		}
	}

	@Override
	public final void render() {
		// Without a loaded skeleton there is nothing to advance or draw.
		if (animationState == null) {
			return;
		}
		animationState.update(application.renderer.getDeltaTime());

		// color buffer bit
		application.renderer.gl.glClear(16384);

		// The state must be updated before apply, and apply must run before world transforms are
		// computed.
		animationState.apply(skeleton);
		skeleton.updateWorldTransform();

		spriteBatch.update();
		shapeRenderer.projectionMatrix.set(spriteBatch.combined);
		shapeRenderer.begin();
    	skeletonRenderer.draw(shapeRenderer, skeleton);
    	shapeRenderer.end();
	}

	@Override
	public final void resize(int width, int height) {
		// Uses the configured world size if there is one, otherwise the surface size in pixels.
		if (hasWorldSize()) {
			camera.worldWidth = worldWidth;
			camera.worldHeight = worldHeight;
		} else {
			camera.worldWidth = width;
			camera.worldHeight = height;
		}
		camera.update(width, height);
	}

	@Override
	public final void dispose() {
		// The atlas is null when no skeleton was loaded.
		if (atlas != null) {
			atlas.clearTextures();
		}
	}
}
