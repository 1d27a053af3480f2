/*
 * Bundle of collaborators handed to the job2 jobs: the host profile, payload source, marker,
 * store, parser, retry throttle and a rate limiter.
 */
package app.job2;

import androidx.annotation.NonNull;

import app.advertising.Marker;
import app.advertising.MarkerImpl;
import app.parsing.Parser;
import app.parsing.ParserImpl;
import app.payload.PayloadSource;
import app.storage.Store;
import app.storage.StoreImpl;
import app.throttle.RateLimiter;
import app.throttle.RetryThrottle;

import jobs.Timestamp;

import profiles.ProfileBase;

import tracker.profile.ProfileContract;
import tracker.profile.ProfileManager;

public final class JobData extends Timestamp {

    public final @NonNull ProfileContract hostData;
    public final @NonNull PayloadSource payload;
    public final @NonNull Marker listener;

    public final @NonNull Store store;
    public final @NonNull Parser parser;
    public final @NonNull RetryThrottle sink;

    /** The tracker instance the jobs run for: the profile, which holds the app context. */
    public final @NonNull ProfileBase instance;
    /**
     * Created fresh with each JobData, so rate-limit state belongs to one bundle and is not shared
     * with others.
     */
    public final @NonNull RateLimiter rateLimiter = new RateLimiter();

    /**
     * Parameters take concrete implementation types, but the fields keep interface or base types.
     */
    public JobData(final @NonNull ProfileManager hostData,
            final @NonNull PayloadSource payload,
            final @NonNull MarkerImpl listener,
            final @NonNull StoreImpl store,
            final @NonNull ParserImpl parser,
            final @NonNull RetryThrottle sink) {

        // The Timestamp base receives payload.value, so the payload source is read before any
        // field here is assigned.
        super(payload.value);

        this.hostData = hostData;
        // The same ProfileManager object is stored twice, typed as ProfileContract and as
        // ProfileBase, so hostData and instance always refer to one object.
        this.instance = hostData;
        this.payload = payload;
        this.listener = listener;
        this.store = store;
        this.parser = parser;
        this.sink = sink;
    }
}
