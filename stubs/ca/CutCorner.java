// Stand-in for Material's CutCornerTreatment.
package ca;

import app.downloader.CornerShape;

public class CutCorner extends CornerShape {
}
