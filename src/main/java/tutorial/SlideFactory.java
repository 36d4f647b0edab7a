/*
 * Creates a tutorial slide fragment and attaches its title, description, picture, icon colour and
 * size as its arguments.
 */
package tutorial;

/** Makes tutorial slides. */
public final class SlideFactory {
    public static TutorialSlide create(int titleRes, int descriptionRes, int drawableRes, Integer iconColor, boolean small) {
        TutorialSlide slide = new TutorialSlide();
        slide.setArguments(TutorialSlide.createArguments(titleRes, descriptionRes, drawableRes, iconColor, small));
        return slide;
    }
}
