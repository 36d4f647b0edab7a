package promotion;

/** Refreshes the promo views while a promo counts down. */
public interface PromoManager {
    boolean isUpdateNeeded();

    void update();
}
