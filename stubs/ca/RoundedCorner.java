// Stand-in for Material's RoundedCornerTreatment.
package ca;

import app.downloader.CornerShape;

public class RoundedCorner extends CornerShape {
    public RoundedCorner(int kind) {
    }
}
