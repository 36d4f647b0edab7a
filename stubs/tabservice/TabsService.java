// Stand-in for the Custom Tabs service interface.
package tabservice;

public interface TabsService {
}
