// Stand-in for Crashlytics SettingsRequest
package settings;

public class SettingsParams {
    public String googleAppId, deviceModel, osBuildVersion, osDisplayVersion, buildVersion, displayVersion, instanceId;
    public int source;
    public Object installIdProvider;
}
