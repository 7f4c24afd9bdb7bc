/*
 * Adapts many single-method callback interfaces onto one class. Each instance pairs a target
 * object with an integer kind, and each interface method casts the target to the type it needs and
 * forwards the call. Methods shared by several callers switch on kind to pick a branch. The
 * default branch covers every kind not listed, so a kind must be paired with a target of the
 * matching type or the cast throws ClassCastException. Both fields are final and set once in the
 * constructor, so an instance never changes after creation. A few branches do local work: building
 * content from an input-method payload, scoring codecs, parsing a registration reply or converting
 * seek times.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.Metadata;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.InstreamResearch;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.renlano.client.android.app.activities.MegaBonusActivity;

import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.utils.VisibilityTracker;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.nativead.NativeAdObject;
import io.bidmachine.util.Executable;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;

public final class DelegatingCallback implements TimerExtendListener, ListenerSet.Event, PeriodHolderFactory, BinarySearchSeeker.SeekTimestampConverter, ContentCommitListener, Mapper, Continuation, OnCompleteListener, com.my.target.l.b, com.my.target.r3.b, CodecScoreProvider, DecoderScoreProvider, Consumer2, Executable, VisibilityTracker.Callback, SafeExecutable, com.my.target.u7.b, LazyValue {
    /**
     * Selects the branch in the switch-based methods. Methods without a switch ignore it, so any
     * kind works there as long as the target type fits.
     */
    public final int kind;
    /**
     * Receives every forwarded call; its runtime type must match whichever branch the kind
     * selects.
     */
    public final Object target;

    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(com.my.target.t ad, com.my.target.m adInfo) {
        // Kinds 16, 17, 18, 24 and 26 go to their own ad types. Every other kind falls to the
        // static banner handler, so an unlisted kind with a non-banner target fails the cast.
        switch (this.kind) {
            case 16:
                ((InstreamAd) this.target).a((com.my.target.g3) ad, adInfo);
                return;
            case 17:
                ((InstreamAudioAd) this.target).a((com.my.target.o3) ad, adInfo);
                return;
            case 18:
                ((InstreamResearch) this.target).a((com.my.target.t3) ad, adInfo);
                return;
            case 24:
                ((NativeAd) this.target).a((com.my.target.n7) ad, adInfo);
                return;
            case 26:
                ((NativeAppwallAd) this.target).a((com.my.target.x7) ad, adInfo);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.target, (com.my.target.n7) ad, adInfo);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 11 consults its target, handing the track to the fragmented MP4 extractor and
        // returning the extractor's result.
        switch (this.kind) {
            case 11:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
            default:
                // the value is passed through unchanged
                MappedEntry entry = (MappedEntry) obj;
                ((EntryMapper) this.target).getClass();
                // The cast and getClass() above fail only on a wrong type or a null target; the
                // mapper's own logic is never invoked.
                return entry;
        }
    }

    /**
     * Turns an input-method content payload into a receive-content request on the edit text, and
     * returns true only when performReceiveContent returns null. A failed permission request
     * returns false before anything is delivered. The content info goes into a copy of the extras,
     * or into a new Bundle when null was passed, so the caller's bundle is never modified.
     */
    public boolean commitContent(TaggedWrapper taggedWrapper, int i, Bundle bundle) {
        // flag 1 asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ImeContentInfo) taggedWrapper.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ImeContentInfo) taggedWrapper.value).getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds a single item, the content URI, labelled with the payload's description.
        ClipData clipData = new ClipData(((ImeContentInfo) taggedWrapper.value).getDescription(), new ClipData.Item(((ImeContentInfo) taggedWrapper.value).getContentUri()));
        ContentBuilder builder;
        // From API 31 the platform-backed builder is used. Below that, the compat builder gets the
        // same clip and source value 2 written straight to its fields, so both paths carry
        // identical data into setLinkUri and setExtras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new FormatCellInfo(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(((ImeContentInfo) taggedWrapper.value).getLinkUri());
        builder.setExtras(bundle);
        return ViewTagRegistry.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override
    public io.bidmachine.media3.exoplayer.b create(PeriodInfo periodInfo, long j) {
        // Passes the period info and the long argument unchanged to the player internals' static
        // b, for any kind.
        return ExoPlayerImplInternal.b((ExoPlayerImplInternal) this.target, periodInfo, j);
    }

    @Override
    public void extendTimer(long j) {
        MegaBonusActivity megaBonusActivity = (MegaBonusActivity) this.target;
        Long l = (Long) megaBonusActivity.cashChipsLabel.getTag();
        // The label's tag holds the current chip amount. A negative tag leaves it untouched;
        // otherwise the extension is added, e.g. tag 500 and j = 30 call setCashChips(530).
        if (l.longValue() >= 0) {
            megaBonusActivity.setCashChips(l.longValue() + j);
        }
    }

    @Override // io.bidmachine.util.Executable
    public void execute(Object obj) {
        // Kind 22 hands the string to the MRAID view's static e. Other kinds go through
        // SafeExecutableDefaults.execute with this instance.
        switch (this.kind) {
            case 22:
                MraidAdView.e((MraidAdView) this.target, (String) obj);
                return;
            default:
                SafeExecutableDefaults.execute(this, obj);
                return;
        }
    }

    @Override // io.bidmachine.util.SafeExecutable
    public boolean executeSafely(Object obj) {
        // The branches here are swapped relative to execute. Kind 22 takes the plain Executable
        // default for safe execution, while every other kind uses the SafeExecutable default.
        switch (this.kind) {
            case 22:
                return ExecutableDefaults.executeSafely(this, obj);
            default:
                return SafeExecutableDefaults.executeSafely(this, obj);
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        // Kind 28 resolves the network config. Any other kind treats the target as a network
        // adapter and goes through the registry's static helper.
        switch (this.kind) {
            case 28:
                return NetworkConfigResolver.resolve((NetworkConfig) this.target);
            default:
                return NetworkRegistry.b.a((NetworkAdapter) this.target);
        }
    }

    @Override
    public int getScore(Object obj) {
        switch (this.kind) {
            case 19:
                // Kind 19 scores with the stored format against the given codec via
                // MediaCodecUtil.b.
                return MediaCodecUtil.b((Format) this.target, (MediaCodecInfo) obj);
            default:
                CodecInfo codecInfo = (CodecInfo) obj;
                codecInfo.getClass();
                androidx.media3.common.b format = (androidx.media3.common.b) this.target;
                String str = format.m;
                String str2 = codecInfo.mimeType;
                // Returns 1 only when the codec's MIME type equals either the format's m field or
                // its alternative MIME type, and the codec reports the format as supported.
                // Otherwise it returns 0; e.g. a codec that matches the MIME type but rejects the
                // format scores 0. The getClass() above only forces a NullPointerException on a
                // null codec info.
                return !(!str2.equals(str) && !str2.equals(CodecSupport.getAlternativeMimeType(format))) && codecInfo.isFormatSupported(format, false) ? 1 : 0;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each kind delivers the stored payload to the listener passed in. Kinds 0, 2 and 3 call
        // the listener directly, the rest go through static helpers of c, and every kind above 6
        // takes the video-size branch. Kind 2 reads the player's media metadata at dispatch time
        // rather than storing it.
        switch (this.kind) {
            case 0:
                ((PlayerEventListener) obj).onCues((CueSet) this.target);
                return;
            case 1:
                io.bidmachine.media3.exoplayer.a.c.d((DeviceInfo) this.target, (Player.Listener) obj);
                return;
            case 2:
                ((PlayerEventListener) obj).onMediaMetadataChanged(((ConnectivityListener) this.target).player.mediaMetadata);
                return;
            case 3:
                ((PlayerEventListener) obj).onMetadata((Metadata) this.target);
                return;
            case 4:
                io.bidmachine.media3.exoplayer.a.c.c((CueGroup) this.target, (Player.Listener) obj);
                return;
            case 5:
                io.bidmachine.media3.exoplayer.a.c.h((io.bidmachine.media3.exoplayer.a.c) this.target, (Player.Listener) obj);
                return;
            case 6:
                io.bidmachine.media3.exoplayer.a.c.f((io.bidmachine.media3.common.Metadata) this.target, (Player.Listener) obj);
                return;
            default:
                io.bidmachine.media3.exoplayer.a.c.e((VideoSize) this.target, (Player.Listener) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        GoogleAuthManager googleAuthManager = (GoogleAuthManager) this.target;
        googleAuthManager.getClass();
        // The fields below are set only when the task succeeded; a failed task is logged and
        // ignored.
        if (!task.isSuccessful()) {
            Log.w("fp3", "handleGameSignInResult: sign-in task did not succeed", task.getException());
            return;
        }
        com.google.android.gms.games.Player player = (com.google.android.gms.games.Player) task.getResult();
        googleAuthManager.accountId = player.getPlayerId();
        googleAuthManager.displayName = player.getDisplayName();
        googleAuthManager.photoUri = player.getIconImageUri();
        // The log shows only whether the ID token is null; any value is replaced by a placeholder.
        Log.d("fp3", StringBuilderUtil.builderOf("handleGameSignInResult: account ID=", googleAuthManager.accountId, ", account token=").append(googleAuthManager.idToken == null ? "null" : "<redacted>").toString());
        // The follow-up Notifier (kind 15) runs on the main thread 2000 ms later, after the
        // account fields above have been set.
        new Handler(Looper.getMainLooper()).postDelayed(new Notifier(googleAuthManager, 15), 2000L);
    }

    @Override
    public void onExecute(Object obj) {
        // Forwards the Boolean to the native ad object's static a, for any kind.
        NativeAdObject.a((NativeAdObject) this.target, (Boolean) obj);
    }

    @Override // io.bidmachine.util.SafeExecutable
    public void onThrows(Throwable th) {
        SafeExecutableDefaults.onThrows(this, th);
    }

    @Override // io.bidmachine.iab.utils.VisibilityTracker.Callback
    public void onVisibilityChanged(boolean z) {
        MraidWebView.a((MraidWebView) this.target, z);
    }

    /**
     * Maps the registration reply bundle to a string or an IOException, checking keys in a fixed
     * order: registration_id, then unregistered, then error. An error of RST becomes
     * INSTANCE_ID_RESET and any other error text is thrown as the message. A null bundle, or one
     * with none of the three keys, becomes SERVICE_NOT_AVAILABLE; the latter case also logs the
     * whole bundle. getResult(IOException.class) rethrows an IOException that failed the task
     * instead of wrapping it.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        RegistrationRpc rpc = (RegistrationRpc) this.target;
        rpc.getClass();
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            if ("RST".equals(string3)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string3 != null) {
                throw new IOException(string3);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override // io.bidmachine.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long j) {
        // Kind 9 asks the FLAC metadata for the sample number. Otherwise microseconds are scaled
        // by the sample rate, multiplying before dividing (44100 Hz at 2,000,000 µs gives 88200).
        // The result is passed to Crc32Util.clamp with bounds 0 and sampleCount - 1.
        switch (this.kind) {
            case 9:
                return ((FlacStreamMetadata) this.target).getSampleNumber(j);
            default:
                AudioSeekInfo seekInfo = (AudioSeekInfo) this.target;
                return Crc32Util.clamp((seekInfo.sampleRate * j) / 1000000, 0L, seekInfo.sampleCount - 1);
        }
    }
}
