// Stand-in for the measurement SDK service config.
package app.session;

public class ServiceConfig {
}
