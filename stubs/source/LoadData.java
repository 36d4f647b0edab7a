// Stand-in for Media3 MediaLoadData
package source;

public class LoadData extends n2.w_2 {
}
