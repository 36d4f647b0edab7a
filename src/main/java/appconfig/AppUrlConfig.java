package appconfig;

import config.ConfigStore;

/** The configured URLs of the app's own listings. */
public class AppUrlConfig extends ConfigStore {
}
