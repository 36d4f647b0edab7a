// Stand-in for a measurement SDK marker interface.
package app.session;

public interface ConfigListener {
}
