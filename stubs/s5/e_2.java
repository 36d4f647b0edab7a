// Stand-in for Glide Key
package s5;

public class e_2 {
}
