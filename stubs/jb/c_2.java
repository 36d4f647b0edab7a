// Stand-in for the Firebase Sessions event sender: its transport.
package jb;

public class c_2 {
    public w6.TransportImpl h;
}
