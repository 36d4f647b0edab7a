// Stand-in for the Custom Tabs service stub: its interface id.
package tabservice;

public final class TabsServiceStub {
    public static final int stubId = 0;
}
