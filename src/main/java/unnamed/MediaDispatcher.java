/*
 * Acts as many unrelated callbacks at once: an API response parser, a codec scorer, a bundle
 * mapper, a bundle creator and several media3 extractor factories, with the kind fixed at
 * construction selecting the branch of each switch-based method. A method called with a kind it
 * does not list runs its default branch. fromBundle does most of the work, rebuilding media item,
 * clipping, DRM, live, local, request, subtitle and metadata objects from Bundles. It decodes
 * nested bundles through their CREATORs and substitutes fixed defaults for absent keys. The
 * extractor-factory methods never consult kind and delegate straight to static helpers.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.market.MarketService;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.MediaExtractorCompat;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class MediaDispatcher implements ApiResponseParser, ExtractorsFactory, CodecScoreProvider, DecoderScoreProvider, Mapper, BundleCreator, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory {
    /**
     * Selects the branch in every switch-based method below; it never changes after construction,
     * so each instance answers each interface in exactly one way.
     */
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parseResponse(ResponseJson response) {
        // Kinds 0 to 6 each map to their own MarketService parser; every other kind, including 7
        // and kinds used for other interfaces, falls through to C.
        switch (this.kind) {
            case 0:
                return MarketService.G(response);
            case 1:
                return MarketService.s(response);
            case 2:
                return MarketService.r(response);
            case 3:
                return MarketService.d(response);
            case 4:
                return MarketService.w(response);
            case 5:
                return MarketService.h(response);
            case 6:
                return MarketService.v(response);
            default:
                return MarketService.C(response);
        }
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        // Forwards to the shared ExtractorsFactory defaults helper with this instance, as do the
        // next two methods.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, textTrackTranscodingEnabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public int getScore(Object obj) {
        // Kinds 9 and 10 expect a MediaCodecInfo and leave scoring to MediaCodecUtil; all other
        // kinds expect a CodecInfo and score it by name.
        switch (this.kind) {
            case 9:
                return MediaCodecUtil.c((MediaCodecInfo) obj);
            case 10:
                return MediaCodecUtil.a((MediaCodecInfo) obj);
            case 11:
                String str = ((CodecInfo) obj).name;
                // Names starting with OMX.google or c2.android score 1. OMX.MTK.AUDIO.DECODER.RAW
                // scores -1 only when SDK_INT is below 26, and everything else scores 0. For
                // example, c2.android.aac.decoder gives 1, and the MTK raw decoder gives -1 on SDK
                // 25 but 0 on SDK 26.
                return !str.startsWith("OMX.google") && !str.startsWith("c2.android") ? (Crc32Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1 : 1;
            default:
                // Any kind other than 9 to 11 gives 1 only to OMX.google names, so
                // c2.android.aac.decoder scores 0 here but 1 under kind 11.
                return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 13, 19 and 21 convert inputs into objects, and 22 turns a StreamKey into a Bundle.
        // Every other kind treats the input as a SubtitleConfiguration to serialise, so passing
        // any other type throws ClassCastException.
        switch (this.kind) {
            case 13:
                return MediaExtractorCompat.a((Extractor) obj);
            case 19:
                return StreamKey.fromBundle((Bundle) obj);
            case 21:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 22:
                return ((StreamKey) obj).toBundle();
            default:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
        }
    }

    @Override
    public BundleableItem fromBundle(Bundle bundle) {
        // Each case rebuilds one media object from keys written under that object's constants;
        // kinds not listed here reach the metadata branch at the end.
        switch (this.kind) {
            case 14:
                String string = bundle.getString(androidx.media3.common.MediaItem.i, "");
                // getClass() serves as a null check; because of the "" default, an absent id
                // becomes the empty string.
                string.getClass();
                Bundle bundle2 = bundle.getBundle(androidx.media3.common.MediaItem.j);
                // Each nested configuration is optional: a missing bundle yields the class's UNSET
                // or EMPTY constant, except the local configuration, which stays null.
                LiveSettings liveSettings = bundle2 == null ? LiveSettings.UNSET : (LiveSettings) LiveSettings.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(androidx.media3.common.MediaItem.k);
                MediaInfo mediaInfo = bundle3 == null ? MediaInfo.EMPTY : (MediaInfo) MediaInfo.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(androidx.media3.common.MediaItem.l);
                ClipProperties clipProperties = bundle4 == null ? ClipProperties.UNSET : (ClipProperties) ClipConfig.CREATOR.fromBundle(bundle4);
                Bundle bundle5 = bundle.getBundle(androidx.media3.common.MediaItem.m);
                RequestInfo requestInfo = bundle5 == null ? RequestInfo.EMPTY : (RequestInfo) RequestInfo.CREATOR.fromBundle(bundle5);
                Bundle bundle6 = bundle.getBundle(androidx.media3.common.MediaItem.n);
                LocalConfig localConfig = bundle6 != null ? (LocalConfig) LocalConfig.CREATOR.fromBundle(bundle6) : null;
                // Arguments follow the constructor's order, which differs from the order in which
                // the bundles were read.
                return new androidx.media3.common.MediaItem(string, clipProperties, localConfig, liveSettings, mediaInfo, requestInfo);
            case 15:
                // The ad tag URI is mandatory: when the entry is missing, the getClass call below
                // throws NullPointerException.
                Uri uri = (Uri) bundle.getParcelable(AdsConfig.KEY_AD_TAG_URI);
                uri.getClass();
                AdsConfigBuilder adsConfigBuilder = new AdsConfigBuilder();
                adsConfigBuilder.adTagUri = uri;
                return new AdsConfig(adsConfigBuilder);
            case 16:
                ClipConfigBuilder clipConfigBuilder = new ClipConfigBuilder();
                ClipConfig defaults = ClipConfig.DEFAULT;
                // Missing keys fall back to ClipConfig.DEFAULT, so an empty bundle reproduces the
                // default clip settings.
                long startPositionMs = bundle.getLong(ClipConfig.KEY_START_POSITION_MS, defaults.startPositionMs);
                // A negative start such as -5 fails this check before anything is stored in the
                // builder.
                Checks.checkArgument(startPositionMs >= 0L);
                clipConfigBuilder.startPositionMs = startPositionMs;
                long endPositionMs = bundle.getLong(ClipConfig.KEY_END_POSITION_MS, defaults.endPositionMs);
                // The end position accepts Long.MIN_VALUE as a special value besides any
                // non-negative number; -1 fails.
                Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                clipConfigBuilder.endPositionMs = endPositionMs;
                clipConfigBuilder.relativeToLiveWindow = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
                clipConfigBuilder.relativeToDefaultPosition = bundle.getBoolean(ClipConfig.KEY_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
                clipConfigBuilder.startsAtKeyFrame = bundle.getBoolean(ClipConfig.KEY_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
                return new ClipProperties(clipConfigBuilder);
            case 17:
                // The DRM scheme is required and must be a UUID string. A missing key fails the
                // getClass check, and a malformed one makes UUID.fromString throw
                // IllegalArgumentException.
                String string2 = bundle.getString(DrmConfig.KEY_SCHEME);
                string2.getClass();
                UUID fromString = UUID.fromString(string2);
                Uri uri2 = (Uri) bundle.getParcelable(DrmConfig.KEY_LICENSE_URI);
                Bundle bundle7 = Bundle.EMPTY;
                Bundle bundle8 = bundle.getBundle(DrmConfig.KEY_LICENSE_REQUEST_HEADERS);
                // A missing headers bundle is replaced by Bundle.EMPTY, so the identity test below
                // can pick the shared empty map instead of building a copy.
                if (bundle8 == null) {
                    bundle8 = bundle7;
                }
                RegularImmutableMapCompat emptyHeaders = RegularImmutableMapCompat.EMPTY;
                ImmutableMapCompat headers;
                if (bundle8 == bundle7) {
                    headers = emptyHeaders;
                } else {
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (bundle8 != bundle7) {
                        // Only entries whose value reads back as a non-null String are kept, so a
                        // header key stored as an int, for example, is dropped.
                        for (String key : bundle8.keySet()) {
                            String string3 = bundle8.getString(key);
                            if (string3 != null) {
                                headerMap.put(key, string3);
                            }
                        }
                    }
                    headers = ImmutableMapCompat.copyOf(headerMap);
                }
                // All three flags default to false when their keys are absent.
                boolean multiSession = bundle.getBoolean(DrmConfig.KEY_MULTI_SESSION, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(DrmConfig.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                boolean playClearContentWithoutKey = bundle.getBoolean(DrmConfig.KEY_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                ArrayList<Integer> emptyTrackTypes = new ArrayList<>();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(DrmConfig.KEY_FORCED_SESSION_TRACK_TYPES);
                // A missing forced-track-type list becomes an empty immutable list rather than
                // null.
                ImmutableListCompat forcedTrackTypes = ImmutableListCompat.copyOf(integerArrayList != null ? integerArrayList : emptyTrackTypes);
                byte[] byteArray = bundle.getByteArray(DrmConfig.KEY_KEY_SET_ID);
                DrmConfigBuilder drmConfigBuilder = new DrmConfigBuilder();
                drmConfigBuilder.scheme = fromString;
                drmConfigBuilder.licenseRequestHeaders = emptyHeaders;
                drmConfigBuilder.forcedSessionTrackTypes = RegularImmutableListCompat.EMPTY;
                drmConfigBuilder.licenseUri = uri2;
                drmConfigBuilder.licenseRequestHeaders = ImmutableMapCompat.copyOf(headers);
                drmConfigBuilder.multiSession = multiSession;
                drmConfigBuilder.playClearContentWithoutKey = playClearContentWithoutKey;
                drmConfigBuilder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                drmConfigBuilder.forcedSessionTrackTypes = ImmutableListCompat.copyOf(forcedTrackTypes);
                // The key set id is copied so the built configuration does not share the bundle's
                // array; when the entry is absent it stays null.
                drmConfigBuilder.keySetId = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
                return new DrmConfig(drmConfigBuilder);
            case 18:
                // Each missing offset defaults to -9223372036854775807, which is Long.MIN_VALUE +
                // 1, and each missing speed defaults to -3.4028235E38, which is -Float.MAX_VALUE.
                return new LiveSettings(bundle.getLong(LiveSettings.KEY_TARGET_OFFSET_MS, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MIN_OFFSET_MS, -9223372036854775807L), bundle.getLong(LiveSettings.KEY_MAX_OFFSET_MS, -9223372036854775807L), bundle.getFloat(LiveSettings.KEY_MIN_PLAYBACK_SPEED, -3.4028235E38f), bundle.getFloat(LiveSettings.KEY_MAX_PLAYBACK_SPEED, -3.4028235E38f));
            case 20:
                Bundle bundle9 = bundle.getBundle(LocalConfig.KEY_DRM_CONFIGURATION);
                // The DRM and ads configurations are optional: each is decoded through its CREATOR
                // and stays null when its bundle is absent.
                DrmConfig drmConfig = bundle9 == null ? null : (DrmConfig) DrmConfig.CREATOR.fromBundle(bundle9);
                Bundle bundle10 = bundle.getBundle(LocalConfig.KEY_ADS_CONFIGURATION);
                AdsConfig adsConfig = bundle10 != null ? (AdsConfig) AdsConfig.CREATOR.fromBundle(bundle10) : null;
                List parcelableArrayList = bundle.getParcelableArrayList(LocalConfig.KEY_STREAM_KEYS);
                RegularImmutableListCompat streamKeys;
                // Without a stream-key list the shared empty list is used. Otherwise each element
                // must be a Bundle whose three int fields, each defaulting to 0, rebuild one
                // StreamKey.
                if (parcelableArrayList == null) {
                    UnmodifiableListIteratorCompat emptyIterator = ImmutableListCompat.EMPTY_ITERATOR;
                    streamKeys = RegularImmutableListCompat.EMPTY;
                } else {
                    ImmutableListBuilderCompat streamKeyBuilder = ImmutableListCompat.builder();
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        Bundle streamKeyBundle = (Bundle) parcelableArrayList.get(i);
                        // A null list element stops decoding here with NullPointerException.
                        streamKeyBundle.getClass();
                        streamKeyBuilder.add(new androidx.media3.common.StreamKey(streamKeyBundle.getInt(androidx.media3.common.StreamKey.e, 0), streamKeyBundle.getInt(androidx.media3.common.StreamKey.f, 0), streamKeyBundle.getInt(androidx.media3.common.StreamKey.g, 0)));
                    }
                    streamKeys = streamKeyBuilder.build();
                }
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(LocalConfig.KEY_SUBTITLE_CONFIGURATION);
                RegularImmutableListCompat subtitleConfigs;
                if (parcelableArrayList2 == null) {
                    UnmodifiableListIteratorCompat emptyIterator = ImmutableListCompat.EMPTY_ITERATOR;
                    subtitleConfigs = RegularImmutableListCompat.EMPTY;
                } else {
                    // Subtitle entries are decoded through BundleListUtils with the subtitle
                    // configuration CREATOR.
                    subtitleConfigs = BundleListUtils.fromBundleList(SubtitleConfig.CREATOR, parcelableArrayList2);
                }
                // The image duration uses the same Long.MIN_VALUE + 1 default as the live offsets.
                long j = bundle.getLong(LocalConfig.KEY_IMAGE_DURATION_MS, -9223372036854775807L);
                // The URI is the only mandatory field, and requireNonNull throws
                // NullPointerException when it is missing; the MIME type and cache key may be
                // null.
                return new LocalConfig(Objects.requireNonNull((Uri) bundle.getParcelable(LocalConfig.KEY_URI)), bundle.getString(LocalConfig.KEY_MIME_TYPE), drmConfig, adsConfig, streamKeys, bundle.getString(LocalConfig.KEY_CUSTOM_CACHE_KEY), subtitleConfigs, j);
            case 24:
                // All three request fields are optional and stay null when their keys are absent.
                ClientShopContactRequest clientShopContactRequest = new ClientShopContactRequest(12, false);
                clientShopContactRequest.mediaUri = (Uri) bundle.getParcelable(RequestInfo.KEY_MEDIA_URI);
                clientShopContactRequest.searchQuery = bundle.getString(RequestInfo.KEY_SEARCH_QUERY);
                clientShopContactRequest.extras = bundle.getBundle(RequestInfo.KEY_EXTRAS);
                return new RequestInfo(clientShopContactRequest);
            case 25:
                // Only the subtitle URI is required; the selection and role flags default to 0 and
                // the text fields to null.
                Uri uri3 = (Uri) bundle.getParcelable(SubtitleConfig.KEY_URI);
                uri3.getClass();
                String string4 = bundle.getString(SubtitleConfig.KEY_MIME_TYPE);
                String string5 = bundle.getString(SubtitleConfig.KEY_LANGUAGE);
                int i = bundle.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                int i2 = bundle.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                String string6 = bundle.getString(SubtitleConfig.KEY_LABEL);
                String string7 = bundle.getString(SubtitleConfig.KEY_ID);
                SubtitleConfigBuilder subtitleConfigBuilder = new SubtitleConfigBuilder();
                subtitleConfigBuilder.uri = uri3;
                subtitleConfigBuilder.mimeType = string4;
                subtitleConfigBuilder.language = string5;
                subtitleConfigBuilder.selectionFlags = i;
                subtitleConfigBuilder.roleFlags = i2;
                subtitleConfigBuilder.label = string6;
                subtitleConfigBuilder.id = string7;
                return new SubtitleConfig(subtitleConfigBuilder);
            default:
                // Metadata branch: the text fields are read directly and become null when absent.
                androidx.media3.common.c metadataBuilder = new androidx.media3.common.c();
                metadataBuilder.a = bundle.getCharSequence(MediaInfo.KEY_TITLE);
                metadataBuilder.b = bundle.getCharSequence(MediaInfo.KEY_ARTIST);
                metadataBuilder.c = bundle.getCharSequence(MediaInfo.KEY_ALBUM_TITLE);
                metadataBuilder.d = bundle.getCharSequence(MediaInfo.KEY_ALBUM_ARTIST);
                metadataBuilder.e = bundle.getCharSequence(MediaInfo.KEY_DISPLAY_TITLE);
                metadataBuilder.f = bundle.getCharSequence(MediaInfo.KEY_SUBTITLE);
                metadataBuilder.g = bundle.getCharSequence(MediaInfo.KEY_DESCRIPTION);
                // The artwork bytes are cloned, and the artwork type is boxed only when its key
                // exists, so a missing type stays null rather than becoming 0.
                byte[] artworkData = bundle.getByteArray(MediaInfo.KEY_ARTWORK_DATA);
                Integer artworkDataType = bundle.containsKey(MediaInfo.KEY_ARTWORK_DATA_TYPE) ? Integer.valueOf(bundle.getInt(MediaInfo.KEY_ARTWORK_DATA_TYPE)) : null;
                metadataBuilder.j = artworkData != null ? (byte[]) artworkData.clone() : null;
                metadataBuilder.k = artworkDataType;
                metadataBuilder.l = (Uri) bundle.getParcelable(MediaInfo.KEY_ARTWORK_URI);
                metadataBuilder.x = bundle.getCharSequence(MediaInfo.KEY_WRITER);
                metadataBuilder.y = bundle.getCharSequence(MediaInfo.KEY_COMPOSER);
                metadataBuilder.z = bundle.getCharSequence(MediaInfo.KEY_CONDUCTOR);
                metadataBuilder.C = bundle.getCharSequence(MediaInfo.KEY_GENRE);
                metadataBuilder.D = bundle.getCharSequence(MediaInfo.KEY_COMPILATION);
                metadataBuilder.E = bundle.getCharSequence(MediaInfo.KEY_STATION);
                metadataBuilder.G = bundle.getBundle(MediaInfo.KEY_EXTRAS);
                // A rating is decoded only when its key exists and holds a non-null bundle.
                if (bundle.containsKey(MediaInfo.KEY_USER_RATING)) {
                    Bundle ratingBundle = bundle.getBundle(MediaInfo.KEY_USER_RATING);
                    if (ratingBundle != null) {
                        metadataBuilder.h = (RatingValue) RatingValue.CREATOR.fromBundle(ratingBundle);
                    }
                }
                if (bundle.containsKey(MediaInfo.KEY_OVERALL_RATING)) {
                    Bundle ratingBundle = bundle.getBundle(MediaInfo.KEY_OVERALL_RATING);
                    if (ratingBundle != null) {
                        metadataBuilder.i = (RatingValue) RatingValue.CREATOR.fromBundle(ratingBundle);
                    }
                }
                // The numeric and boolean fields are guarded by containsKey because getInt and
                // getBoolean return 0 or false for missing keys. That result could not be told
                // apart from a stored 0 or false, so absent keys leave the builder field
                // untouched.
                if (bundle.containsKey(MediaInfo.KEY_TRACK_NUMBER)) {
                    metadataBuilder.m = bundle.getInt(MediaInfo.KEY_TRACK_NUMBER);
                }
                if (bundle.containsKey(MediaInfo.KEY_TOTAL_TRACK_COUNT)) {
                    metadataBuilder.n = bundle.getInt(MediaInfo.KEY_TOTAL_TRACK_COUNT);
                }
                if (bundle.containsKey(MediaInfo.KEY_FOLDER_TYPE)) {
                    metadataBuilder.o = bundle.getInt(MediaInfo.KEY_FOLDER_TYPE);
                }
                if (bundle.containsKey(MediaInfo.KEY_IS_BROWSABLE)) {
                    metadataBuilder.p = bundle.getBoolean(MediaInfo.KEY_IS_BROWSABLE);
                }
                if (bundle.containsKey(MediaInfo.KEY_IS_PLAYABLE)) {
                    metadataBuilder.q = bundle.getBoolean(MediaInfo.KEY_IS_PLAYABLE);
                }
                if (bundle.containsKey(MediaInfo.KEY_RECORDING_YEAR)) {
                    metadataBuilder.r = bundle.getInt(MediaInfo.KEY_RECORDING_YEAR);
                }
                if (bundle.containsKey(MediaInfo.KEY_RECORDING_MONTH)) {
                    metadataBuilder.s = bundle.getInt(MediaInfo.KEY_RECORDING_MONTH);
                }
                if (bundle.containsKey(MediaInfo.KEY_RECORDING_DAY)) {
                    metadataBuilder.t = bundle.getInt(MediaInfo.KEY_RECORDING_DAY);
                }
                if (bundle.containsKey(MediaInfo.KEY_RELEASE_YEAR)) {
                    metadataBuilder.u = bundle.getInt(MediaInfo.KEY_RELEASE_YEAR);
                }
                if (bundle.containsKey(MediaInfo.KEY_RELEASE_MONTH)) {
                    metadataBuilder.v = bundle.getInt(MediaInfo.KEY_RELEASE_MONTH);
                }
                if (bundle.containsKey(MediaInfo.KEY_RELEASE_DAY)) {
                    metadataBuilder.w = bundle.getInt(MediaInfo.KEY_RELEASE_DAY);
                }
                if (bundle.containsKey(MediaInfo.KEY_DISC_NUMBER)) {
                    metadataBuilder.A = bundle.getInt(MediaInfo.KEY_DISC_NUMBER);
                }
                if (bundle.containsKey(MediaInfo.KEY_TOTAL_DISC_COUNT)) {
                    metadataBuilder.B = bundle.getInt(MediaInfo.KEY_TOTAL_DISC_COUNT);
                }
                if (bundle.containsKey(MediaInfo.KEY_MEDIA_TYPE)) {
                    metadataBuilder.F = bundle.getInt(MediaInfo.KEY_MEDIA_TYPE);
                }
                return new MediaInfo(metadataBuilder);
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Like the HLS and chunk factory methods below, this ignores kind and delegates to a
        // static factory with the given player id.
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns whatever MatroskaExtractor.b produces, regardless of kind.
        return MatroskaExtractor.b();
    }

    @Override
    public HlsExtractorFactory setSubtitleParserFactory_2(SubtitleParser.Factory subtitleParserFactory) {
        return HlsExtractorFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public HlsExtractorFactory experimentalParseSubtitlesDuringExtraction_2(boolean parseSubtitlesDuringExtraction) {
        return HlsExtractorFactoryDefaults.experimentalParseSubtitlesDuringExtraction(this, parseSubtitlesDuringExtraction);
    }

    @Override
    public Format getOutputTextFormat(Format sourceFormat) {
        // Kind 27 uses the chunk-extractor default and every other kind uses the HLS default, so
        // the result depends on the role the instance was built for.
        switch (this.kind) {
            case 27:
                return ChunkExtractorFactoryDefaults.getOutputTextFormat(this, sourceFormat);
            default:
                return HlsExtractorFactoryDefaults.getOutputTextFormat(this, sourceFormat);
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public ChunkExtractor.Factory setSubtitleParserFactory_3(SubtitleParser.Factory factory) {
        // The chunk factory setters forward to the chunk defaults helper, which is separate from
        // the HLS helper used above.
        return ChunkExtractorFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean parseSubtitlesDuringExtraction) {
        return ChunkExtractorFactoryDefaults.experimentalParseSubtitlesDuringExtraction(this, parseSubtitlesDuringExtraction);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        // Builds a MediaParser-based chunk extractor from all of the given arguments, with no
        // dependence on kind.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, list, trackOutput, playerId);
    }
}
