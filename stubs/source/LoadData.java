// Stand-in for Media3 MediaLoadData (renamed)
package source;

public class LoadData extends n2.w_2 {
}
