/*
 * Tracks consecutive failed responses and decides when the next request may be sent.
 * recordResponse either counts a failure and sets the next allowed time, or resets the count.
 * isRequestAllowed compares the wall clock against that time. All state methods are synchronized,
 * so one instance can be shared across threads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoffPolicy {
   public final RequestUtils clock;
   public int failureCount;
   public long nextRequestTimeMs;

   public static final long MAX_BACKOFF_DEFAULT_MS = TimeUnit.HOURS.toMillis(24L);
   public static final long MAX_BACKOFF_MS = TimeUnit.MINUTES.toMillis(30L);

   /**
    * Creates the shared holder and request utilities the first time they are needed; later
    * constructions reuse them.
    */
   public RetryBackoffPolicy() {
      if (ResultHolder.instance == null) {
         // Reading the field makes sure RequestUtils is initialized first.
         Pattern pattern = RequestUtils.pattern;
         ResultHolder.instance = new ResultHolder(24);
      }

      ResultHolder holder = ResultHolder.instance;
      if (RequestUtils.instance == null) {
         RequestUtils.instance = new RequestUtils(holder);
      }

      this.clock = RequestUtils.instance;
   }

   public final synchronized long getRetryDelayMs(int i) {
      // Only 429 and 500 through 599 count as retryable; any other code returns the 24-hour
      // constant.
      boolean isInRetryCodeSet = i == 429 || i >= 500 && i < 600;
      if (!isInRetryCodeSet) {
         return MAX_BACKOFF_DEFAULT_MS;
      }
      // The delay is 2 to the failure count plus 0 to 999 random units, capped at 30 minutes. For
      // example, after 3 failures it is 8 plus 0 to 999, so 8 to 1007.
      double exponentialBackoffMs = Math.pow(2.0D, this.failureCount);
      return (long)Math.min(exponentialBackoffMs + (long)(Math.random() * 1000.0D), MAX_BACKOFF_MS);
   }

   public final synchronized boolean isRequestAllowed() {
      boolean b = true;
      if (this.failureCount != 0) {
         // Requests are blocked only after at least one failure, and only until the current time
         // passes the stored time.
         if (System.currentTimeMillis() <= this.nextRequestTimeMs) {
            b = false;
         }
      }
      return b;
   }

   public final synchronized void reset() {
      this.failureCount = 0;
   }

   public final synchronized void recordResponse(int i) {
      // Any 2xx code, and also 401 and 404, resets the count instead of adding a failure.
      if ((i < 200 || i >= 300) && i != 401 && i != 404) {
         this.failureCount++;
         long retryDelayMs = this.getRetryDelayMs(i);
         this.nextRequestTimeMs = System.currentTimeMillis() + retryDelayMs;
      } else {
         this.reset();
      }
   }
}
