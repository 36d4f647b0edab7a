// Stand-in for the Crashlytics Settings: expiry, session limits, feature flags and upload rates.
package config;

import com.google.android.gms.internal.ads.mg1;

import limits.SampleRange;

public class ReportSettings {
    public final long expiresAt;
    public final SampleRange session;
    public final mg1 features;
    public final double uploadRatePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public ReportSettings(long expiresAt, SampleRange session, mg1 features, double uploadRatePerMinute,
            double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.features = features;
        this.uploadRatePerMinute = uploadRatePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
