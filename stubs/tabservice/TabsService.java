// Stand-in for the Custom Tabs service interface (renamed).
package tabservice;

public interface TabsService {
}
