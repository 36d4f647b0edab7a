// Stand-in for the consent SDK's lazy value: a_4 gives the value.
package w8;

public class m0_2 {
    final Object value;

    public m0_2(Object value) {
        this.value = value;
    }

    public Object a_4() {
        return value;
    }
}
