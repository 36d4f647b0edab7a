// Stand-in for Media3 MediaPeriodId
package source;

public class PeriodId extends n2.a0_2 {
    public Object periodUid;
    public long sequence;

    /**
     * Always copies, unlike Media3, which returns this for an equal uid.
     */
    public PeriodId withPeriodUid(Object uid) {
        PeriodId copy = new PeriodId();
        copy.periodUid = uid;
        copy.sequence = sequence;
        return copy;
    }
}
