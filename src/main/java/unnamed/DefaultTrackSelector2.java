/*
 * Chooses tracks for a player and holds the audio settings that shape the choice. Static helpers
 * rate a format's language match and test support bit masks, and selectAudioTrack groups per-track
 * candidates and keeps the best group by a caller's comparator. The constructor fixes the
 * parameters and, on non-TV devices at API 32 and above, wraps the platform spatializer. The
 * spatializer and parameter reads happen under lock, and player events are dispatched after it is
 * released.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import androidx.media3.common.Format;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class DefaultTrackSelector2 extends TrackSelector {

    public static final SortOrder EMPTY_SELECTION_LIST =
            new DelegatingSortOrder(new IndexedLambda(13));

    public static final SortOrder EMPTY_OVERRIDES =
            new DelegatingSortOrder(new IndexedLambda(15));

    public final Context appContext;
    /**
     * Guards the spatializer wrapper in release and the parameter reads in the two notify methods.
     */
    public final Object lock = new Object();
    public final Randomizer randomizer;

    public final TrackSelectionParameters parameters;
    public SpatializerWrapper spatializer;
    public AudioCapabilities audioCapabilities;
    public final boolean spatializationSupported;

    public static void collectOverrides(TrackGroupArray tracks, TrackSelectionParameters params,
                                         HashMap overrides) {
        for (int i = 0; i < tracks.length; i++) {
            TrackGroup group = tracks.get(i);
            TrackSelectionOverride override = (TrackSelectionOverride) params.overrides.get(group);
        }
    }

    /**
     * Ranks the language match from 4 down to 0. Exact equality gives 4. After normalization, one
     * tag being a prefix of the other gives 3 (en against en-US), and the same subtag before the
     * first hyphen gives 2 (en-GB against en-US). A format with no usable language gives 1 only
     * when anyLang is set; anything else gives 0.
     */
    public static int getFormatSupport(Format format, String preferredLang, boolean anyLang) {
        if (!TextUtils.isEmpty(preferredLang) && preferredLang.equals(format.language)) {
            return 4;
        }
        String preferredLangNorm = normalizeLanguage(preferredLang);
        String formatLangNorm = normalizeLanguage(format.language);
        if (formatLangNorm != null && preferredLangNorm != null) {
            if (formatLangNorm.startsWith(preferredLangNorm) || preferredLangNorm.startsWith(formatLangNorm)) {
                return 3;
            }
            int sdk = Crc32Util.SDK_INT;
            if (formatLangNorm.split("-", 2)[0].equals(preferredLangNorm.split("-", 2)[0])) {
                return 2;
            }
            return 0;
        } else if (anyLang && formatLangNorm == null) {
            return 1;
        } else {
            return 0;
        }
    }

    public static boolean isAudioFormatSupported(int support, boolean acceptUnknown) {
        // The low three bits hold the level: support 0x0C has level 4 and passes, while level 3
        // passes only when acceptUnknown is set.
        int level = support & 7;
        return level == 4 || (acceptUnknown && level == 3);
    }

    /**
     * Empty input and the tag und both become null, which getFormatSupport treats as having no
     * language.
     */
    public static String normalizeLanguage(String lang) {
        return (TextUtils.isEmpty(lang) || TextUtils.equals(lang, "und")) ? null : lang;
    }

    /**
     * Example with gapless required: support 0x200 passes for a format with zero encoder delay and
     * padding, but fails once either is nonzero unless 0x400 is also set.
     */
    public static boolean isAudioOffloadCompatible(TrackSelectionParameters params, int support, Format format) {
        // None of the bits in 0xe00 set means no offload support at all.
        if ((support & 0xe00) == 0) {
            return false;
        }
        OffloadPreferences offloadPreferences = params.offloadPreferences;
        // If extended support is required, bit 0x800 must be set: 0x200 fails here, while 0xA00
        // passes.
        if (offloadPreferences.extendedSupportRequired && (support & 0x800) == 0) {
            return false;
        }
        // formats with encoder delay or padding also need the 0x400 support bit
        return !offloadPreferences.gaplessRequired
                || (format.encoderDelay == 0 && format.encoderPadding == 0)
                || (support & 0x400) != 0;
    }

    public DefaultTrackSelector2(Context context) {
        this.randomizer = new Randomizer(25);
        // static read that initializes the parameters class before its builder is created
        int defaultField = TrackSelectionParameters.DEFAULT_FIELD;
        this.parameters = new TrackSelectionParameters(
                new ParametersBuilder(context));
        // Keeps the application context rather than the one passed in; a null context stays null.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.audioCapabilities = AudioCapabilities.DEFAULT;
        // On TV devices the spatializer lookup below is skipped, and maybeNotifySpatializer never
        // dispatches.
        this.spatializationSupported = context != null && Crc32Util.isTv(context);

        // if not TV, try to get spatializer on API 32+
        if (!spatializationSupported && context != null && Crc32Util.SDK_INT >= 32) {
            AudioManager am = (AudioManager) context.getSystemService("audio");
            this.spatializer = am != null ? new SpatializerWrapper(am.getSpatializer()) : null;
        }

        // With no context the channel count constraint cannot be applied, so a warning is logged
        // and construction goes on.
        if (parameters.channelCountConstrained && context == null) {
            VisibilityHelper.warn("DefaultTrackSelector",
                    "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    /**
     * Returns null when no renderer of rendererType has a track with a nonzero support level.
     * Otherwise it returns an override naming the chosen tracks, paired with the reason from the
     * winning group's first candidate.
     */
    public static Pair selectAudioTrack(int rendererType, MappedTrackInfo mappedInfo,
                                        int[][][] formatSupport, CandidateFactory candidateFactory,
                                        Comparator keyComparator) {
        ArrayList candidates = new ArrayList();
        for (int rendererIndex = 0; rendererIndex < mappedInfo.rendererCount; rendererIndex++) {
            if (rendererType == mappedInfo.rendererTypes[rendererIndex]) {
                TrackGroupArray trackGroups = mappedInfo.trackGroups[rendererIndex];
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroup group = trackGroups.get(groupIndex);
                    CandidateList candidateList = candidateFactory.create(
                            rendererIndex, group, formatSupport[rendererIndex][groupIndex]);
                    int trackCount = group.length;
                    boolean[] consumed = new boolean[trackCount];

                    for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                        AudioTrackCandidate candidate = (AudioTrackCandidate) candidateList.get(trackIndex);
                        int level = candidate.getSupportLevel();

                        // A track with level 0, or one already taken into an earlier group, never
                        // starts a group.
                        if (!consumed[trackIndex] && level != 0) {
                            AbstractCollection group2;
                            // Level 1 stands alone. Any other nonzero level starts a group that
                            // gathers later level-2 tracks compatible with it. Example: with
                            // levels 2, 2, 0 and tracks 0 and 1 compatible, one group holds
                            // indices 0 and 1, and track 1 is then skipped as a start.
                            if (level == 1) {
                                group2 = ImmutableList.of(candidate);
                            } else {
                                ArrayList compatibleList = new ArrayList();
                                compatibleList.add(candidate);
                                for (int j = trackIndex + 1; j < trackCount; j++) {
                                    AudioTrackCandidate other = (AudioTrackCandidate) candidateList.get(j);
                                    if (other.getSupportLevel() == 2 && candidate.isCompatibleWith(other)) {
                                        compatibleList.add(other);
                                        consumed[j] = true;
                                    }
                                }
                                group2 = compatibleList;
                            }
                            candidates.add(group2);
                        }
                    }
                }
            }
        }

        if (candidates.isEmpty()) {
            return null;
        }
        List bestList = (List) Collections.max(candidates, keyComparator);
        int[] indices = new int[bestList.size()];
        for (int i = 0; i < bestList.size(); i++) {
            indices[i] = ((AudioTrackCandidate) bestList.get(i)).trackIndex;
        }
        AudioTrackCandidate first = (AudioTrackCandidate) bestList.get(0);
        // Every member of a group comes from one track group's candidate list, so the first
        // candidate's groupIndex stands for all of them.
        SelectionOverride override = new SelectionOverride(0, first.groupIndex, indices);
        return Pair.create(override, first.reason);
    }

    @Override
    public final void release() {
        // Listener and handler are nulled after removal, so a second release finds them null and
        // skips the platform calls.
        synchronized (lock) {
            if (Crc32Util.SDK_INT >= 32 && spatializer != null) {
                SpatializerListener listener = (SpatializerListener) spatializer.listener;
                if (listener != null && spatializer.handler != null) {
                    ((Spatializer) spatializer.spatializer).removeOnSpatializerStateChangedListener(listener);
                    ((Handler) spatializer.handler).removeCallbacksAndMessages(null);
                    spatializer.handler = null;
                    spatializer.listener = null;
                }
            }
        }
        // Cleared outside the lock; after this both notify methods see a null player and dispatch
        // nothing.
        player = null;
        playerInfo = null;
    }

    public final void maybeNotifySpatializer() {
        boolean notify;
        synchronized (lock) {
            // Conditions are read under the lock and the dispatch happens after it, so the player
            // callback runs without holding the lock.
            notify = parameters.channelCountConstrained
                    && !spatializationSupported
                    && Crc32Util.SDK_INT >= 32
                    && spatializer != null
                    && spatializer.available;
        }
        if (notify && player != null) {
            player.events.dispatch(10);
        }
    }

    public final void notifyCapabilitiesChanged() {
        boolean spatializationAllowed;
        synchronized (lock) {
            spatializationAllowed = parameters.spatializationAllowed;
        }
        if (spatializationAllowed && player != null) {
            player.events.dispatch(26);
        }
    }
}
