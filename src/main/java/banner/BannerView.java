package banner;

/** A banner that can be torn down. */
public interface BannerView {
    void destroy();
}
