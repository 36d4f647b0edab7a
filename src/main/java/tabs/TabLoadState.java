package tabs;

/** Load state of the promo shown in the go-pro sheet. */
public class TabLoadState {
}
