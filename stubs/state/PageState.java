// Stand-in for a renamed page state store.
package state;

public class PageState {
}
