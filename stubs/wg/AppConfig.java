// Stand-in for a Material layout config.
package wg;

public class AppConfig {
}
