// Stand-in for Kotlin library code (registry access)
package pi;

public class m_2 {
    static final a0_2 REGISTRY = new a0_2();

    public static a0_2 l() {
        return REGISTRY;
    }

    public static m_2 h() {
        return new m_2();
    }

    public boolean d() {
        return false;
    }
}
