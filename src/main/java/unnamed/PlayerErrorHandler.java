/*
 * Logs a media playback failure: from a PlaybackException it turns errorCode into a constant name,
 * builds "Player error: <code> - <name>", and passes a PlayerException wrapping the original to
 * the service's logger. create stores the exception in L$0 on a new instance, invoke chains create
 * and invokeSuspend, and invokeSuspend reads L$0, so the argument must pass through create first.
 * The body never suspends and ends with Unit.
 */
package unnamed;

import kotlin.ResultKt;

import androidx.media3.common.PlaybackException;

import com.mirarel.nextory.audio.common.error.PlayerException;
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlayerErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Service whose logger receives each error; every instance made by create shares it.
     */
    public final /* synthetic */ AudioPlaybackService $playbackService;

    /**
     * Arity 2 matches the exception and continuation pair that invoke takes.
     */
    public PlayerErrorHandler(AudioPlaybackService audioPlaybackService, Continuation continuation) {
        super(2, continuation);
        this.$playbackService = audioPlaybackService;
    }

    /**
     * Makes a new instance per call, so separate error events each keep their own L$0.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerErrorHandler playerErrorHandler = new PlayerErrorHandler(this.$playbackService, continuation);
        playerErrorHandler.L$0 = obj;
        return playerErrorHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a PlaybackException fails here with ClassCastException
        // before anything is logged.
        return ((PlayerErrorHandler) create((PlaybackException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        PlaybackException playbackException = (PlaybackException) this.L$0;
        AppLogger logger = this.$playbackService.getLogger();
        int i2 = playbackException.errorCode;
        // Labels follow the PlaybackException constant values; unlisted codes such as -101, -5, -1
        // or 0 fall to the default branch.
        switch (i2) {
            // Negative codes run from -110 up to -2, with no case for -101, -5 or -1.
            case -110:
                str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                str = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                str = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                str = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                str = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                str = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                str = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                str = "ERROR_CODE_INVALID_STATE";
                break;
            // The 1000 series covers general player failures such as timeouts and failed runtime
            // checks.
            case 1000:
                str = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                str = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                str = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            // 2000 to 2008 cover input and output failures, from network connection problems to
            // reads out of range.
            case 2000:
                str = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                str = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            // Parsing codes start at 3001; 3000 has no case and is logged as invalid.
            case 3001:
                str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            // Decoder codes run 4001 to 4006; 4000 likewise falls to the default.
            case 4001:
                str = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                str = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                str = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            // Audio track codes run 5001 to 5004.
            case 5001:
                str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            // DRM codes run 6000 to 6008, with 6000 as the unspecified case.
            case 6000:
                str = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                str = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            // 7000 and 7001 are the last named codes; higher values go to the default.
            case 7000:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // Codes at or above 1000000 count as custom; any other unmatched value is called
                // invalid, so 1000005 gives custom error code and 8000 gives invalid error code.
                str = i2 >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }
        // Code 2001 yields "Player error: 2001 - ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
        StringBuilder sb = new StringBuilder("Player error: ");
        sb.append(i2);
        sb.append(" - ");
        sb.append(str);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullParameter(sb2, "message");
        // The original exception goes in with the message, so both reach the logger together.
        logger.logThrowable(new PlayerException(sb2, playbackException));
        // Returns Unit directly, since nothing here suspends.
        return Unit.INSTANCE;
    }
}
