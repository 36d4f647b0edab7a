// Stand-in for the measurement SDK consent types, in string order.
package app.session;

public enum ConsentType2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
