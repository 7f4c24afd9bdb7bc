/*
 * Routes many unrelated callback interfaces through one object whose behaviour depends on what its
 * shared target field holds and, for a few methods, on the kind code fixed at construction. Each
 * method casts target to the one type it needs, so an instance only works for the methods that
 * match the object it was built around; calling a method meant for another target type fails with
 * ClassCastException. The two largest methods, parseBlock and parseIntegerElement, decode Matroska
 * EBML elements into a MatroskaReader's block and track state. They keep their progress in the
 * reader, so each stage runs once per block.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import unnamed.RecyclerView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.TPLeagueCompetitionResultDialog;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiModeHandler implements ValueSupplier, BillingClientStateListener, PrizeInfo, DrawableUpdateCallback, DismissCallback, ValueFunction, TabMenuListener, RunnableFactory, RunnableProvider, AdLoadListener, CancelCallback, AwardResponseCallback, ReadyCondition {
    public static MultiModeHandler instance;
    /**
     * Fixed per instance. invoke, createRunnable and onAdLoaded branch on it, the Context
     * constructor sets 26, wrapNonNull sets 6, and the int constructor uses it to choose the
     * target it builds.
     */
    public final int kind;
    /**
     * The object that nearly every method casts and acts on. It is not final because deliverResult
     * sets it to null after its one delivery.
     */
    public Object target;

    /**
     * Detects a restore from backup. The preferences file can come back through backup, but the
     * no-backup directory does not, so a missing marker file next to non-empty preferences means
     * the values were restored rather than written by this install.
     */
    public MultiModeHandler(Context context) {
        kind = 26;
        // Mode 0 is Context.MODE_PRIVATE. The preferences object becomes target so that
        // clearPreferences can wipe it later.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        target = sharedPreferences;
        File noBackupFilesDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker already exists, so this install has run before and its preferences are kept.
        if (file.exists()) {
            return;
        }
        try {
            // createNewFile returns false when the file appeared in the meantime; that case is
            // treated like an existing marker and nothing is cleared.
            if (!file.createNewFile()) {
                return;
            }
            boolean isEmpty;
            // Locks the same monitor as the synchronized clearPreferences, so the emptiness check
            // and a clear cannot interleave.
            synchronized (this) {
                isEmpty = sharedPreferences.getAll().isEmpty();
            }
            // Empty preferences next to a new marker mean a first run with nothing to remove;
            // values that are present arrived by restore and are wiped.
            if (!isEmpty) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clearPreferences();
            }
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. A failed marker is only logged, and the preferences are left
            // untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Builds its own target from the kind: 14 gives a Frame for selectTrack, 27 gives an
     * ObjectFactory(17), and every other value gives a ThresholdConfig(5, 1.0f, false).
     */
    public MultiModeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = new Frame();
                break;
            case 27:
                this.target = new ObjectFactory(17);
                break;
            default:
                this.target = new ThresholdConfig(5, 1.0f, false);
                break;
        }
    }

    /**
     * Sets only kind and leaves target null. Among the shown methods, hideKeyboard and
     * deliverResult check for that null, and isReady, onNavigated and onDetached never read
     * target.
     */
    public MultiModeHandler(int kind, boolean b) {
        this.kind = kind;
    }

    public MultiModeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fails at creation on null, so invoke, which under kind 6 returns target unchanged, cannot
     * later hand out null.
     */
    public static MultiModeHandler wrapNonNull(Object target) {
        if (target == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new MultiModeHandler(target, 6);
    }

    public static String formatSeparated(String p, String q) {
        return StringHelper.concat(p, "|T|", q, "|*");
    }

    /**
     * Target must be a MegaBonusActivity and the gift's message a MegaBonusInfo. Its amount goes
     * to VisibilityHelper.animateCoins together with the tapped view and the activity's
     * cashChipsLabel.
     */
    @Override
    public void onGiftReceived(View view, IGiftInfo info) {
        int coinCount = ((MegaBonusInfo) info.message).amount;
        MegaBonusActivity activity = (MegaBonusActivity) this.target;
        VisibilityHelper.animateCoins(activity, view, activity.cashChipsLabel, coinCount, R.drawable.coin, 48, new SceneCallback(activity, 21));
    }

    /**
     * The argument is only cast to Void, so null passes and any other object throws. The result is
     * always target as a CachedResult, whatever the input.
     */
    @Override
    public Object apply(Object obj) {
        Void v = (Void) obj;
        return (CachedResult) this.target;
    }

    @Override
    public void dismissDialog() {
        ((DialogOwner) this.target).dialog.dismissAllowingStateLoss();
    }

    @Override
    public Runnable createRunnable(Object obj) {
        // Kind 12: the messaging service's queue; target is its MessagingServiceHolder.
        if (kind == 12) {
            return new TaskRunnable(8, target, obj);
        }
        // Every kind other than 12 expects a TaskEntry and wraps it in an IndexedRunnable with
        // this handler, not with target.
        TaskEntry entry = (TaskEntry) obj;
        return new IndexedRunnable(8, this, entry);
    }

    public void selectTrack(int trackId, boolean selected) {
        Frame frameManager = (Frame) this.target;
        if (selected) {
            frameManager.select(trackId);
        }
    }

    /**
     * Reads one EBML binary element of contentSize bytes from input. Ids 161 and 163 carry laced
     * sample data and run a state machine kept in the reader's blockState: 0 reads the track
     * number, 1 reads the timecode, flags and lacing sizes, and 2 writes samples. Every path in
     * that branch returns, so the code from the id 165 test onward only sees other ids. Each of
     * those copies or skips its bytes into the current track, the seek entry or the block's
     * additional data.
     */
    public void parseBlock(int id, int contentSize, ExtractorStream input) throws ContainerParseException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.target;
        SparseArray tracks = matroskaExtractor.tracks;
        if (id == 161 || id == 163) {
            int state = matroskaExtractor.blockState;
            ParsableBuffer scratch = matroskaExtractor.scratch;
            if (state == 0) {
                VarintReader varintReader = matroskaExtractor.varintReader;
                // The track number is a variable-length integer of at most 8 bytes. lastLength
                // keeps how many bytes it took, and every later payload-size calculation subtracts
                // it.
                matroskaExtractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                matroskaExtractor.blockTrackNumberLength = varintReader.lastLength;
                // Reset for each block so a duration from an earlier block cannot carry over; the
                // id 155 case of parseIntegerElement sets a value.
                matroskaExtractor.blockDurationUs = -9223372036854775807L;
                matroskaExtractor.blockState = 1;
                // readScratch is always given a cumulative byte count (3, then 4, then headerSize
                // + 1), so scratch must start empty for those counts to line up with this block's
                // header bytes.
                scratch.reset(0);
            }
            MatroskaTrack track = (MatroskaTrack) tracks.get(matroskaExtractor.blockTrackNumber);
            // Blocks for tracks that are not in the map are skipped. With contentSize 120 and a
            // 1-byte track number, 119 bytes are skipped, and the state returns to 0 for the next
            // block.
            if (track == null) {
                input.skipFully(contentSize - matroskaExtractor.blockTrackNumberLength);
                matroskaExtractor.blockState = 0;
                return;
            }
            Objects.requireNonNull(track.output);
            if (matroskaExtractor.blockState == 1) {
                matroskaExtractor.readScratch(input, 3);
                // Bits 1 and 2 of the flags byte give the lacing type, 0 to 3; for example, a
                // flags byte of 0x86 yields (0x86 & 6) >> 1 = 3.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    matroskaExtractor.blockSampleCount = 1;
                    int[] sizes = matroskaExtractor.blockSampleSizes;
                    // Reuses the size array when it has room. Otherwise it allocates a new array
                    // of at least double the old length without copying, because every slot that
                    // is used gets rewritten below.
                    matroskaExtractor.blockSampleSizes = sizes == null ? new int[1] : sizes.length < 1 ? new int[Math.max(sizes.length * 2, 1)] : sizes;
                    // Without lacing, the single sample is everything after the track number and
                    // the 3 header bytes: contentSize 500 with a 1-byte track number gives 496.
                    matroskaExtractor.blockSampleSizes[0] = (contentSize - matroskaExtractor.blockTrackNumberLength) - 3;
                } else {
                    matroskaExtractor.readScratch(input, 4);
                    // Byte 3 stores the sample count minus one, so counts range from 1 (0x00) to
                    // 256 (0xFF).
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    matroskaExtractor.blockSampleCount = sampleCount;
                    int[] sizes = matroskaExtractor.blockSampleSizes;
                    // Same growth rule: with an old length of 4, needing 6 samples gives new
                    // int[8], and needing 10 gives new int[10].
                    matroskaExtractor.blockSampleSizes = sizes == null ? new int[sampleCount] : sizes.length < sampleCount ? new int[Math.max(sizes.length * 2, sampleCount)] : sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            int sampleIndex = 0;
                            // headerSize is the index in scratch of the next lacing byte, starting
                            // after the 4 fixed header bytes. Its final value is how many header
                            // bytes the block used.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                // Only the first count - 1 sizes are stored in the header; the
                                // last sample's size is derived after the loop.
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    matroskaExtractor.readScratch(input, nextHeaderSize);
                                    int value = scratch.data[headerSize] & 255;
                                    int size = matroskaExtractor.blockSampleSizes[sampleIndex] += value;
                                    // For example, bytes 255, 255, 10 sum to 520 for one sample
                                    // and advance headerSize by 3, while a lone 0 byte gives a
                                    // zero-size sample.
                                    if (value != 255) {
                                        totalSize += size;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample gets the remainder: contentSize 1000, a 1-byte track
                            // number, headerSize 7 and earlier sizes summing to 600 leave 392.
                            matroskaExtractor.blockSampleSizes[lastIndex] = ((contentSize - matroskaExtractor.blockTrackNumberLength) - headerSize) - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ContainerParseException.malformed("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: sizes after the first are signed varint differences
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                matroskaExtractor.readScratch(input, readPosition);
                                // A zero first byte has no marker bit, so the varint width cannot
                                // be determined.
                                if (scratch.data[headerSize] == 0) {
                                    throw ContainerParseException.malformed("No valid varint length mask found", null);
                                }
                                int maskIndex = 0;
                                int nextHeaderSize;
                                long difference;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        difference = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    // The position of the leading 1 bit sets the width. maskIndex
                                    // counts the extra bytes that follow: 0 for a byte like 0x81,
                                    // and 1 for 0x40 followed by one more byte.
                                    int lengthMask = 1 << (7 - maskIndex);
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    nextHeaderSize = readPosition + maskIndex;
                                    matroskaExtractor.readScratch(input, nextHeaderSize);
                                    // The marker bit is cleared and the following bytes are
                                    // appended big-endian: 0x40 0x64 gives (0x40 & ~0x40) << 8 |
                                    // 0x64 = 100.
                                    difference = scratch.data[headerSize] & 255 & (~lengthMask);
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        difference = (difference << 8) | (scratch.data[readPosition] & 255);
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed and stored with bias
                                        // 2^(7 * maskIndex + 6) - 1. A one-byte value uses a bias
                                        // of 63, so 0xBF means 0 and 0x80 means -63.
                                        difference -= (1L << ((maskIndex * 7) + 6)) - 1L;
                                    }
                                    break;
                                }
                                if (difference < -2147483648L || difference > 2147483647L) {
                                    throw ContainerParseException.malformed("EBML lacing sample size out of range.", null);
                                }
                                int size = (int) difference;
                                int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                                // Each difference is applied to the previous sample's size: a
                                // first size of 100 followed by the byte 0xBD (61 - 63 = -2) gives
                                // 98.
                                if (sampleIndex != 0) {
                                    size += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = size;
                                totalSize += size;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            matroskaExtractor.blockSampleSizes[lastIndex] = ((contentSize - matroskaExtractor.blockTrackNumberLength) - headerSize) - totalSize;
                        }
                    } else {
                        // Fixed-size lacing splits the payload after the 4 header bytes equally
                        // using integer division. For example, contentSize 1005 with a 1-byte
                        // track number leaves 1000 bytes, which over 4 samples gives 250 each.
                        int payloadSize = (contentSize - matroskaExtractor.blockTrackNumberLength) - 4;
                        int count = matroskaExtractor.blockSampleCount;
                        Arrays.fill(matroskaExtractor.blockSampleSizes, 0, count, payloadSize / count);
                    }
                }
                byte[] header = scratch.data;
                long clusterTimeUs = matroskaExtractor.clusterTimecodeUs;
                // Bytes 0 and 1 form a signed 16-bit offset, because header[0] is sign-extended
                // before the shift. 0xFF 0xFE gives -2, which is scaled and added to the cluster
                // time.
                matroskaExtractor.blockTimeUs = matroskaExtractor.scaleTimecodeToUs((header[1] & 255) | (header[0] << 8)) + clusterTimeUs;
                // The flag is 1 for tracks of type 2, or for an id 163 element whose flags byte
                // has its top bit set. Every other case, including id 161 on other track types,
                // gives 0.
                matroskaExtractor.blockFlags = track.trackType != 2 && (id != 163 || (scratch.data[2] & 128) != 128) ? 0 : 1;
                // Setting state 2 means a re-entry skips header reading and continues with the
                // sample loops below from blockSampleIndex.
                matroskaExtractor.blockState = 2;
                matroskaExtractor.blockSampleIndex = 0;
            }
            // Id 163 writes and commits each sample here, spacing sample times by the track's
            // default duration: at 20,000,000 ns per sample, sample 2 lands at blockTimeUs +
            // 40,000 us. The state returns to 0 afterwards.
            if (id == 163) {
                while (true) {
                    int index = matroskaExtractor.blockSampleIndex;
                    if (index >= matroskaExtractor.blockSampleCount) {
                        matroskaExtractor.blockState = 0;
                        return;
                    }
                    int written = matroskaExtractor.writeSampleData(input, track, matroskaExtractor.blockSampleSizes[index], false);
                    matroskaExtractor.commitSampleToOutput(track, matroskaExtractor.blockTimeUs + ((matroskaExtractor.blockSampleIndex * track.defaultSampleDurationNs) / 1000), matroskaExtractor.blockFlags, written, 0);
                    matroskaExtractor.blockSampleIndex++;
                }
            } else {
                // Id 161 only writes the samples and stores each returned count back into
                // blockSampleSizes. Nothing is committed in this method and blockState stays 2,
                // which is what lets a following id 165 element be read.
                while (true) {
                    int index = matroskaExtractor.blockSampleIndex;
                    if (index >= matroskaExtractor.blockSampleCount) {
                        return;
                    }
                    int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                    sampleSizes[index] = matroskaExtractor.writeSampleData(input, track, sampleSizes[index], true);
                    matroskaExtractor.blockSampleIndex++;
                }
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id == 30322) {
                                    matroskaExtractor.assertInTrackEntry(id);
                                    matroskaExtractor.currentTrack.projectionData = new byte[contentSize];
                                    input.readFully(matroskaExtractor.currentTrack.projectionData, 0, contentSize, false);
                                    return;
                                }
                                throw ContainerParseException.malformed("Unexpected id: " + id, null);
                            }
                            matroskaExtractor.assertInTrackEntry(id);
                            matroskaExtractor.currentTrack.codecPrivate = new byte[contentSize];
                            input.readFully(matroskaExtractor.currentTrack.codecPrivate, 0, contentSize, false);
                            return;
                        }
                        // The seek id is right-aligned into a zeroed 4-byte buffer, so a shorter
                        // id has leading zero bytes when readUnsignedInt reads all four from
                        // position 0.
                        ParsableBuffer seekIdScratch = matroskaExtractor.seekIdScratch;
                        Arrays.fill(seekIdScratch.data, (byte) 0);
                        input.readFully(seekIdScratch.data, 4 - contentSize, contentSize, false);
                        seekIdScratch.setPosition(0);
                        matroskaExtractor.seekEntryId = (int) seekIdScratch.readUnsignedInt();
                        return;
                    }
                    byte[] keyBytes = new byte[contentSize];
                    input.readFully(keyBytes, 0, contentSize, false);
                    matroskaExtractor.assertInTrackEntry(id);
                    MatroskaTrack track = matroskaExtractor.currentTrack;
                    TrackCryptoData cryptoData = new TrackCryptoData(1, keyBytes, 0, 0);
                    track.cryptoData = cryptoData;
                    return;
                }
                matroskaExtractor.assertInTrackEntry(id);
                matroskaExtractor.currentTrack.strippedHeaderBytes = new byte[contentSize];
                input.readFully(matroskaExtractor.currentTrack.strippedHeaderBytes, 0, contentSize, false);
                return;
            }
            matroskaExtractor.assertInTrackEntry(id);
            MatroskaTrack track2 = matroskaExtractor.currentTrack;
            int addIdType = track2.blockAddIdType;
            // blockAddIdType comes from id 16871 in parseIntegerElement. Only these two type codes
            // keep the bytes; for any other type, the contentSize bytes are skipped.
            if (addIdType == 1685485123 || addIdType == 1685480259) {
                track2.dolbyVisionConfigBytes = new byte[contentSize];
                input.readFully(track2.dolbyVisionConfigBytes, 0, contentSize, false);
                return;
            } else {
                input.skipFully(contentSize);
                return;
            }
        }
        // Id 165 is read only while a block is in state 2, and it is read against that block's
        // track. Data is kept only for additional id 4, which id 238 sets in parseIntegerElement,
        // on a V_VP9 track; everything else is skipped. Outside state 2 the method returns without
        // reading.
        if (matroskaExtractor.blockState == 2) {
            MatroskaTrack track3 = (MatroskaTrack) tracks.get(matroskaExtractor.blockTrackNumber);
            int additionalId = matroskaExtractor.blockAdditionalId;
            if (additionalId == 4 && "V_VP9".equals(track3.codecId)) {
                ParsableBuffer additionalData = matroskaExtractor.blockAdditionalData;
                additionalData.reset(contentSize);
                input.readFully(additionalData.data, 0, contentSize, false);
                return;
            }
            input.skipFully(contentSize);
        }
    }

    @Override
    public void updateDrawableScale() {
        int initial = TPCareerNewTournamentUnlockedDialog.initialValue;
        TPCareerNewTournamentUnlockedDialog dialog = (TPCareerNewTournamentUnlockedDialog) this.target;
        Drawable drawable = dialog.cupImageView.getDrawable();
        // Only a RoundedDrawable gets corners, all four set to 4 times badgeLayout.density; for
        // example, density 2.5 gives a radius of 10.
        if (drawable instanceof RoundedDrawable) {
            RoundedDrawable roundedDrawable = (RoundedDrawable) drawable;
            float radius = dialog.badgeLayout.density * 4.0f;
            roundedDrawable.setCornerRadii(radius, radius, radius, radius);
        }
    }

    @Override
    public void onNavigated(TabItem tab) {
    }

    @Override
    public Object invoke() {
        // Kind 6, built by wrapNonNull, returns target itself. Every other kind reads a Context
        // out of a TaggedWrapper target and creates a new EventDatabaseHelper on each call, using
        // the events database name and EventDatabaseHelper.schemaVersion.
        switch (this.kind) {
            case 6:
                return this.target;
            default:
                Context context = (Context) ((TaggedWrapper) this.target).value;
                return new EventDatabaseHelper(context, "com.google.android.datatransport.events", Integer.valueOf(EventDatabaseHelper.schemaVersion));
        }
    }

    @Override
    public boolean onMenuItemSelected(TabItem tab, MenuItem item) {
        ((CardTable) this.target).getClass();
        return false;
    }

    @Override
    public void onDetached() {
    }

    /**
     * Synchronized with the constructor's emptiness check. commit writes synchronously, and its
     * boolean result is not used.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Target must be a JsonEncoderConfig whose encoders and null-handling flag configure a fresh
     * encoder on each call. The encoder is closed and its writer flushed before the StringWriter
     * is read.
     */
    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.target;
            JsonEncoderContext jsonWriter = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(obj);
            jsonWriter.close();
            jsonWriter.jsonWriter.flush();
        } catch (IOException e) {
        }
        // An IOException is caught and dropped, so the returned string holds whatever was written
        // before the failure, possibly nothing.
        return stringWriter.toString();
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // A null target does nothing. Otherwise the service named input_method
        // (Context.INPUT_METHOD_SERVICE) hides the soft keyboard tied to the view's window token,
        // with flags 0.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onAdLoaded() {
        // Target is a SwitchRunnable2: its target is the LoadedAdRegistry, second is the
        // AdRequestKey and first is the loaded result. Kind 20 stores that result as an AdResult
        // and any other kind stores it as an AdViewResult, both under the request id.
        switch (this.kind) {
            case 20:
                SwitchRunnable2 runnable = (SwitchRunnable2) this.target;
                LoadedAdRegistry registry = (LoadedAdRegistry) runnable.target;
                int requestId = ((AdRequestKey) runnable.second).id;
                registry.loadedAds.put(requestId, (AdResult) runnable.first);
                return;
            default:
                SwitchRunnable2 otherRunnable = (SwitchRunnable2) this.target;
                LoadedAdRegistry otherRegistry = (LoadedAdRegistry) otherRunnable.target;
                int otherRequestId = ((AdRequestKey) otherRunnable.second).id;
                otherRegistry.loadedAds.put(otherRequestId, (AdViewResult) otherRunnable.first);
                return;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("bp3", "onBillingServiceDisconnected");
        ((GooglePlayPaymentSystem) this.target).notifyBillingReady(false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        boolean billingReady = false;
        GooglePlayPaymentSystem googlePlayPaymentSystem = (GooglePlayPaymentSystem) this.target;
        // Cleared first, so the flag is false on every exit path, including the early dispose
        // below.
        googlePlayPaymentSystem.setupInProgress = false;
        int responseCode = billingResult.getResponseCode();
        Log.d("bp3", "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
        // A dispose that was requested while setup ran is carried out now, and listeners are not
        // notified in that case.
        if (googlePlayPaymentSystem.disposeRequested) {
            Log.w("bp3", "Disposing of billing client has been scheduled during setup, disposing it immediately.");
            googlePlayPaymentSystem.dispose();
            return;
        }
        // Response code 0 is BillingResponseCode.OK, and readiness also needs the client to still
        // exist. Either a non-OK code or a null client shows the setup-problem message, and the
        // outcome is reported either way.
        if (responseCode == 0 && googlePlayPaymentSystem.billingClient != null) {
            billingReady = true;
        }
        if (!billingReady) {
            int messageId = R.string.payment_billing_setup_problem;
            googlePlayPaymentSystem.showMessage(googlePlayPaymentSystem.application.getString(messageId));
        }
        googlePlayPaymentSystem.notifyBillingReady(billingReady);
    }

    @Override
    public void onCancel() {
        ((androidx.fragment.app.x) this.target).a();
    }

    /**
     * Applies one unsigned-integer EBML element to the reader. Track properties require
     * assertInTrackEntry and cue values require assertInCues. Version and algorithm ids accept
     * only the listed values and throw a malformed error otherwise, and ids 20529 and 20530 are
     * checked before the switch. Unknown ids, and unmapped values of mapped fields such as stereo
     * mode or projection, are ignored rather than rejected.
     */
    public void parseIntegerElement(int id, long value) throws ContainerParseException {
        MatroskaReader extractor = (MatroskaReader) this.target;
        boolean enabled = false;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.trackType = (int) value;
                        return;
                    case 136:
                        extractor.assertInTrackEntry(id);
                        MatroskaTrack track = extractor.currentTrack;
                        // Only a value of exactly 1 sets the flag; 0, 2 or any other value clears
                        // it.
                        if (value == 1) {
                            enabled = true;
                        }
                        track.flagDefault = enabled;
                        return;
                    case 155:
                        // Ids 155, 179 and 231 pass raw timecodes through scaleTimecodeToUs. 155
                        // gives the current block's duration, and 231 gives the cluster base time
                        // that parseBlock adds to each block's offset.
                        extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.width = (int) value;
                        return;
                    case 179:
                        extractor.assertInCues(id);
                        extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.height = (int) value;
                        return;
                    case 215:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.number = (int) value;
                        return;
                    case 231:
                        extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        extractor.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first cluster position for each cue is kept; later ones are
                        // ignored until seenCuePosition is cleared again.
                        if (!extractor.seenCuePosition) {
                            extractor.assertInCues(id);
                            extractor.cueClusterPositions.add(value);
                            extractor.seenCuePosition = true;
                            return;
                        }
                        return;
                    case 251:
                        extractor.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        // Each of these support checks accepts a single value, except
                        // DocTypeReadVersion, which accepts 1 and 2; anything else throws.
                        if (value != 3) {
                            throw ContainerParseException.malformed("ContentCompAlgo " + value + " not supported", null);
                        }
                        return;
                    case 17029:
                        if (value < 1 || value > 2) {
                            throw ContainerParseException.malformed("DocTypeReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            throw ContainerParseException.malformed("EBMLReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            throw ContainerParseException.malformed("ContentEncAlgo " + value + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            throw ContainerParseException.malformed("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        return;
                    case 21420:
                        // Seek positions are relative to the segment's content, so value 4000 with
                        // the content starting at byte 52 yields an absolute 4052.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                        return;
                    case 21432:
                        // Stereo mode values map 0 to 0, 1 to 2, 3 to 1 and 15 to 3; any other
                        // value leaves the track's current stereoMode as it was.
                        int mode = (int) value;
                        extractor.assertInTrackEntry(id);
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 3) {
                                    if (mode != 15) {
                                        return;
                                    }
                                    extractor.currentTrack.stereoMode = 3;
                                    return;
                                }
                                extractor.currentTrack.stereoMode = 1;
                                return;
                            }
                            extractor.currentTrack.stereoMode = 2;
                            return;
                        }
                        extractor.currentTrack.stereoMode = 0;
                        return;
                    case 21680:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        extractor.assertInTrackEntry(id);
                        MatroskaTrack track2 = extractor.currentTrack;
                        if (value == 1) {
                            enabled = true;
                        }
                        track2.flagForced = enabled;
                        return;
                    case 21938:
                        extractor.assertInTrackEntry(id);
                        MatroskaTrack track3 = extractor.currentTrack;
                        // Any bits-per-channel value marks the track as having color info, as id
                        // 21947 does below; ids 21945 and 21946 do not.
                        track3.hasColorInfo = true;
                        track3.bitsPerChannel = (int) value;
                        return;
                    case 21998:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        extractor.assertInTrackEntry(id);
                        extractor.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        extractor.discardPaddingNs = value;
                        return;
                    case 30321:
                        extractor.assertInTrackEntry(id);
                        int projection = (int) value;
                        if (projection != 0) {
                            if (projection != 1) {
                                if (projection != 2) {
                                    if (projection != 3) {
                                        return;
                                    }
                                    extractor.currentTrack.projectionType = 3;
                                    return;
                                }
                                extractor.currentTrack.projectionType = 2;
                                return;
                            }
                            extractor.currentTrack.projectionType = 1;
                            return;
                        }
                        extractor.currentTrack.projectionType = 0;
                        return;
                    case 2352003:
                        extractor.assertInTrackEntry(id);
                        // parseBlock multiplies this duration by the sample index to space laced
                        // samples in id 163 blocks.
                        extractor.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        extractor.timecodeScale = value;
                        return;
                    default:
                        switch (id) {
                            case 21945:
                                extractor.assertInTrackEntry(id);
                                // Color range values are swapped: 1 stores 2 and 2 stores 1, and
                                // other values leave colorRange unchanged.
                                int range = (int) value;
                                if (range != 1) {
                                    if (range != 2) {
                                        return;
                                    }
                                    extractor.currentTrack.colorRange = 1;
                                    return;
                                }
                                extractor.currentTrack.colorRange = 2;
                                return;
                            case 21946:
                                extractor.assertInTrackEntry(id);
                                // media3's ColorInfo translates the ISO code. A result of -1
                                // leaves colorTransfer unchanged, and the same holds for
                                // colorSpace below.
                                int transfer = androidx.media3.common.ColorInfo.isoTransferCharacteristicsToColorTransfer((int) value);
                                if (transfer != -1) {
                                    extractor.currentTrack.colorTransfer = transfer;
                                    return;
                                }
                                return;
                            case 21947:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.hasColorInfo = true;
                                int primaries = androidx.media3.common.ColorInfo.isoColorPrimariesToColorSpace((int) value);
                                if (primaries != -1) {
                                    extractor.currentTrack.colorSpace = primaries;
                                    return;
                                }
                                return;
                            case 21948:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                extractor.assertInTrackEntry(id);
                                extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            } else if (value != 1) {
                throw ContainerParseException.malformed("ContentEncodingScope " + value + " not supported", null);
            }
        } else if (value != 0) {
            throw ContainerParseException.malformed("ContentEncodingOrder " + value + " not supported", null);
        }
    }

    public void showScreenshotDialog(Bitmap bitmap) {
        GameFragment gameFragment = (GameFragment) this.target;
        // Cleared before the readiness check, so a new screenshot can be requested even when no
        // dialog is shown.
        gameFragment.screenshotInProgress = false;
        if (gameFragment.isActivityReady()) {
            SaveScreenshotDialog saveScreenshotDialog = new SaveScreenshotDialog();
            saveScreenshotDialog.bitmap = bitmap;
            saveScreenshotDialog.savedPath = null;
            saveScreenshotDialog.savedUri = null;
            ImageView imageView = saveScreenshotDialog.imageView;
            // The bitmap is kept in the dialog's field as well, and is pushed into the image view
            // only when that view already exists.
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            saveScreenshotDialog.show(gameFragment.getFragmentManager(), "save_screenshot_dialog");
        }
    }

    @Override
    public void onAwardPickedUp(Object obj) {
        IUserLeagueAwardPickupResponse response = (IUserLeagueAwardPickupResponse) obj;
        // A null response does nothing. Otherwise the take_coins sound plays and the dialog is
        // dismissed, allowing state loss.
        if (response != null) {
            TPLeagueCompetitionResultDialog dialog = (TPLeagueCompetitionResultDialog) this.target;
            SoundUtils.play(dialog.getBaseApplication(), "take_coins");
            dialog.dismissAllowingStateLoss();
        }
    }

    public SettingsData parseSettings(JSONObject settingsJson) throws JSONException {
        SettingsJsonTransform transform;
        int version = settingsJson.getInt("settings_version");
        // Only version 3 gets the SpinRequest(20) transform. Every other version logs an error and
        // falls back to IndexedFactory(17), and either way target is passed in as a SpinRequest.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new IndexedFactory(17);
        } else {
            transform = new SpinRequest(20);
        }
        return transform.buildFromJson((SpinRequest) this.target, settingsJson);
    }

    public boolean deliverResult(IOperationResult iOperationResult) {
        IGameOperationCallback iGameOperationCallback = (IGameOperationCallback) this.target;
        boolean delivered = iGameOperationCallback != null;
        if (delivered) {
            // Target is cleared before the callback, so the result is delivered at most once; a
            // second call finds null and returns false.
            this.target = null;
            // A RemoteException from the callback is dropped, and the method still returns true
            // because a callback was present.
            try {
                iGameOperationCallback.onOperationResult(iOperationResult);
            } catch (RemoteException e) {
            }
        }
        return delivered;
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(i);
        // The child is told it is detached and its animation is cleared before removeViewAt. When
        // getChildAt returns null those steps are skipped, but removeViewAt still runs.
        if (child != null) {
            recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
}
