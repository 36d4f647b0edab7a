// Stand-in for library code (event source)
package sf;

public class e_2 {
    public Object u;
    public String url;
    public java.util.Map headers;

    public e_2() {
    }

    public e_2(String url, java.util.Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
