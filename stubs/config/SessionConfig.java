// Stand-in for a renamed library session config.
package config;

public class SessionConfig {
}
