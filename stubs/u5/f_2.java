// Stand-in for Glide DataSource key
package u5;

public class f_2 {
}
