// Stand-in for browser page data passed to a tab.
package tj;

public class PageData {
}
