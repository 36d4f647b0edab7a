// Stand-in for a page state store.
package state;

public class PageState {
}
