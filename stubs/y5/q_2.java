// Stand-in for Glide ModelLoader.LoadData
package y5;

public class q_2 {
    public s5.e_2 a;
    public com.bumptech.glide.load.data.DataFetcher c;
}
