// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. Marks a view's image request: a view that asks for another image raises id, so a
// download started for the old one is not shown (offerwall.ui.TaggedBitmapTask).
package image;

public class ImageRequest {
    public int id;
}
