package banner;

/** Told when the banner area became visible, so its ads may load. */
public interface BannerListener {
    void onVisible();
}
