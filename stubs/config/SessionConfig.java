// Stand-in for a library session config.
package config;

public class SessionConfig {
}
