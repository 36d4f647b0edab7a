// Stand-in for Play services GmsClient connection
package adclient;

public class ServiceConnector {
    public Object service;
}
