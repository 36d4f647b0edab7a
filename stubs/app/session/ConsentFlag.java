// Stand-in for the measurement SDK's consent types.
package app.session;

public enum ConsentFlag {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
