/*
 * Holds integer color resource ids for the feedback screen, each copied from the generated R
 * class. The names cover the app bar's buttons, background and title, the screen background and
 * text, and the input fields' background, hint and text. No code here reads them.
 */
package app.feedback.res;

public final class FeedbackIds {
    public static final int feedback_appbar_action_button = R.color.feedback_appbar_action_button;
    public static final int feedback_appbar_background = R.color.feedback_appbar_background;
    public static final int feedback_appbar_close_button = R.color.feedback_appbar_close_button;
    public static final int feedback_appbar_title = R.color.feedback_appbar_title;
    public static final int feedback_background = R.color.feedback_background;
    public static final int feedback_input_background = R.color.feedback_input_background;
    public static final int feedback_input_hint = R.color.feedback_input_hint;
    public static final int feedback_input_text = R.color.feedback_input_text;
    public static final int feedback_text = R.color.feedback_text;
}
