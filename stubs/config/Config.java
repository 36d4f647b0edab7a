// Stand-in for the Crashlytics settings data, the same as ReportSettings.
package config;

public class Config extends ReportSettings {
    public Config(long expiresAt, limits.SampleRange session, com.google.android.gms.internal.ads.mg1 features,
                  double uploadRatePerMinute, double backoffBase, int backoffStepSeconds) {
        super(expiresAt, session, features, uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }
}
