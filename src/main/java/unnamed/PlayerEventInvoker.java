/*
 * Delivers one player-state change from a PlaybackSnapshot to a listener: eventType picks the
 * PlayerListener method invoke calls and the snapshot field it passes. The listener arrives as
 * Object and is cast, so anything else throws ClassCastException.
 */
package unnamed;

public final class PlayerEventInvoker implements ListenerEvent {
    public final int eventType;
    public final PlaybackSnapshot holder;

    public PlayerEventInvoker(PlaybackSnapshot snapshot, int eventType) {
        this.eventType = eventType;
        this.holder = snapshot;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.eventType) {
            case 0: {
                ((PlayerListener)object).onPlayerErrorChanged(this.holder.playbackError);
                return;
            }
            case 1: {
                ((PlayerListener)object).onPlayerError(this.holder.playbackError);
                return;
            }
            case 2: {
                ((PlayerListener)object).onTracksChanged((TrackList)this.holder.trackSelectorResult.tracks);
                return;
            }
            // Type 3 reports the same isLoading value through both onLoadingChanged and
            // onIsLoadingChanged.
            case 3: {
                ((PlayerListener)object).onLoadingChanged(this.holder.isLoading);
                ((PlayerListener)object).onIsLoadingChanged(this.holder.isLoading);
                return;
            }
            // Type 4 sends playWhenReady and playbackState together in one call.
            case 4: {
                ((PlayerListener)object).onPlayerStateChanged(this.holder.playWhenReady, this.holder.playbackState);
                return;
            }
            case 5: {
                ((PlayerListener)object).onPlaybackStateChanged(this.holder.playbackState);
                return;
            }
            case 6: {
                ((PlayerListener)object).onPlaybackSuppressionReasonChanged(this.holder.suppressionReason);
                return;
            }
            // isPlaying is computed by the snapshot when invoke runs rather than read from a
            // field.
            case 7: {
                ((PlayerListener)object).onIsPlayingChanged(this.holder.isPlaying());
                return;
            }
            // Every type outside 0 to 7 lands here and reports playback parameters.
            default: {
                ((PlayerListener)object).onPlaybackParametersChanged(this.holder.playbackParameters);
                return;
            }
        }
    }
}
