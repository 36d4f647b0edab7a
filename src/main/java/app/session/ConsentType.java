/*
 * Groups consent flags: STORAGE covers two ConsentFlag values, DMA covers one.
 */
package app.session;

public enum ConsentType {
    STORAGE(ConsentFlag.AD_STORAGE, ConsentFlag.ANALYTICS_STORAGE),
    DMA(ConsentFlag.AD_USER_DATA);

    public final ConsentFlag[] consentTypes;

    ConsentType(ConsentFlag... flags) {
        this.consentTypes = flags;
    }
}
