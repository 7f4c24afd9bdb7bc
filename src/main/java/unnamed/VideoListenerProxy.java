/*
 * Fans out video frame and camera motion callbacks to two receivers each: a scene renderer taken
 * from a spherical surface view, and an optional external listener. handleMessage installs the
 * targets, and every callback reaches the renderer first and then the external listener, skipping
 * any that are null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class VideoListenerProxy implements FrameMetadataListener, CameraMotionListener, MessageTarget {
    public SceneRenderer videoListener;
    /**
     * Set together with videoListener from the same view field, so both hold one renderer or both
     * are null.
     */
    public SceneRenderer motionListener;
    public FrameMetadataListener frameMetadataListener;
    public CameraMotionListener cameraMotionListener;

    public VideoListenerProxy() {
    }

    @Override // unnamed.FrameMetadataListener
    public final void onVideoFrameAboutToBeRendered(long j, long j2, androidx.media3.common.b bVar, MediaFormat mediaFormat) {
        SceneRenderer renderer = this.videoListener;
        if (renderer != null) {
            renderer.onVideoFrameAboutToBeRendered(j, j2, bVar, mediaFormat);
        }
        FrameMetadataListener metadataListener = this.frameMetadataListener;
        if (metadataListener != null) {
            metadataListener.onVideoFrameAboutToBeRendered(j, j2, bVar, mediaFormat);
        }
    }

    @Override // unnamed.MessageTarget
    public final void handleMessage(int i, Object obj) {
        // Message 7 replaces the frame metadata listener and message 8 the camera motion listener,
        // with a null object clearing either. Message 10000 takes both renderer slots from the
        // view's g field, or clears them for a null view. Other ids are ignored.
        if (i == 7) {
            this.frameMetadataListener = (FrameMetadataListener) obj;
            return;
        }
        if (i == 8) {
            this.cameraMotionListener = (CameraMotionListener) obj;
            return;
        }
        if (i == 10000) {
            SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
            if (sphericalGLSurfaceView == null) {
                this.videoListener = null;
                this.motionListener = null;
            } else {
                this.videoListener = sphericalGLSurfaceView.g;
                this.motionListener = sphericalGLSurfaceView.g;
            }
        }
    }

    @Override // unnamed.CameraMotionListener
    public final void onCameraMotion(long j, float[] fArr) {
        SceneRenderer renderer = this.motionListener;
        if (renderer != null) {
            renderer.onCameraMotion(j, fArr);
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotion(j, fArr);
        }
    }

    @Override // unnamed.CameraMotionListener
    public final void onCameraMotionReset() {
        SceneRenderer renderer = this.motionListener;
        if (renderer != null) {
            renderer.onCameraMotionReset();
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }
}
