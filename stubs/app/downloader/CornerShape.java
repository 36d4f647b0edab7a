// Stand-in for Material's CornerTreatment.
package app.downloader;

public class CornerShape {
}
