/*
 * Holds the integer layout resource id for the feedback screen.
 */
package app.feedback.res;

public final class LayoutIds {
    public static final int bf_feedback_screen = R.layout.bf_feedback_screen;
}
