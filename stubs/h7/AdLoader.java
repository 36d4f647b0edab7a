// Stand-in for the Mobile Ads AdLoader: its context and the loader service, which never fills.
package h7;

import android.content.Context;

public final class AdLoader {
    public final Context context;
    public final o7.g0_2 service;

    AdLoader(Context context, o7.g0_2 service) {
        this.context = context;
        this.service = service;
    }

    /** Collects the options and the listener, then builds the loader. */
    public static final class Builder {
        final Context context;
        public final o7.f0_2 service = new o7.f0_2();

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        /** Sets the listener told about the loads. */
        public void withAdListener(AdListener listener) {
            service.listener = listener;
        }

        public AdLoader build() {
            return new AdLoader(context, new o7.g0_2(service.listener));
        }
    }
}
