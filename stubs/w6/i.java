// Stand-in for the transport runtime TransportContext (renamed i).
package w6;

public class i {
}
