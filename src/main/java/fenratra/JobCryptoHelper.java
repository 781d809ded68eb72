/*
 * Static wrappers that build MediaCodec.CryptoInfo.Pattern values, set a job's trigger-content
 * maximum delay and fail a future with a Retrofit HTTP error. They keep no state.
 */
package fenratra;

import android.app.job.JobInfo;
import android.media.MediaCodec;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

/** Helpers for CryptoInfo.Pattern, JobInfo.Builder and CompletableFuture. */
public final class JobCryptoHelper {

    public static void doNothing() {}

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt,
            int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static MediaCodec.CryptoInfo.Pattern createEmptyCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void applyTriggerMaxDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentMaxDelay(delayMillis);
    }

    /**
     * The boolean from completeExceptionally is ignored, so a future that was already completed
     * keeps its earlier result.
     */
    public static void completeWithException(CompletableFuture<?> future, HttpException error) {
        future.completeExceptionally(error);
    }
}
