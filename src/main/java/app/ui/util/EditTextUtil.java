/*
 * Offers static helpers that read or clear EditText and Spinner text, convert JSON, look up
 * strings through a fragment and build text by appending to Strings or StringBuilders. The class
 * keeps no state, and each method stands alone. Several pass an argument with a tag string to h.a
 * before using it.
 */
package app.ui.util;

import a.e.b.j;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

import q.l.d.b;

import q.y.w_2;

import u.u.c.h;

public class EditTextUtil {

    public static String textOf(EditText pEditText, String pTag) {
        h.a(pEditText, pTag);
        // The result is a String copy of the field's current contents.
        return pEditText.getText().toString();
    }


    public static boolean isBlank(String pStr) {
        return TextUtils.isEmpty(u.z.h.b(pStr).toString());
    }

    public static void setup(EditText pEditText, String pTag) {
        h.a(pEditText, pTag);
        // Clears the field's existing text in place rather than setting new text.
        pEditText.getText().clear();
    }

    public static void moveCursorToEnd(EditText pEditText, String pTag) {
        h.a(pEditText, pTag);
        // Putting the selection at the text length moves the cursor after the last character; for
        // "abc" the index is 3, and for empty text it is 0.
        pEditText.setSelection(pEditText.getText().length());
    }


    public static <T> T fromJson(String pJson, Class<T> pClass) {
        return new j().a(pJson, pClass);
    }


    public static String getSpinnerValue(Spinner pSpinner, String pTag) {
        h.a(pSpinner, pTag);
        return pSpinner.getSelectedItem().toString();
    }


    public static String getString(Context pContext, String pName, b pFragment, int pId, String pType) {
        h.a(pContext, pName);
        // The string is looked up by resource id through p() on pFragment, and the result goes to
        // h.a with pType before it is returned.
        String r = pFragment.p().getString(pId);
        h.a(r, pType);
        return r;
    }

    public static String appendViewText(RecyclerView pView, StringBuilder pBuilder) {
        // The builder gets a leading space, then the view, its adapter, layout manager and
        // context; string concatenation prints an absent adapter as "null".
        return pBuilder.append(" " + pView + ", adapter:" + pView.getAdapter() + ", layout:" + pView.getLayoutManager() + ", context:" + pView.getContext()).toString();
    }




    /**
     * These append helpers change the caller's builder and return its whole content, not just the
     * new part. Here getName gives the qualified name, so String.class with ":" adds
     * "java.lang.String:".
     */
    public static String appendClassName(Class<?> clazz, StringBuilder sb, String suffix) {
        StringBuilder result = sb.append(clazz.getName());
        result.append(suffix);
        return result.toString();
    }

    public static String appendSimpleClassName(Class<?> clazz, StringBuilder sb, String str2, String str3) {
        // The simple name appears twice, so Foo with "(" and ")" adds "Foo(Foo)".
        return sb.append(clazz.getSimpleName()).append(str2).append(clazz.getSimpleName()).append(str3).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }


    public static StringBuilder concatBuilderPair(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder buildStringWithInts(String str, int i1, String seq, int i2, String str2) {
        // For example, ("size ", 3, "x", 4, "") builds "size 3x4".
        return new StringBuilder().append(str).append(i1).append(seq).append(i2).append(str2);
    }



    public static StringBuilder concatBuilderTriple(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static String appendIntAndText(StringBuilder sb, int number, String text) {
        return sb.append(number).append(text).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String appendStrings(StringBuilder sb, String s1, String s2) {
        return sb.append(s1).append(s2).toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        // The fragment's text stays in sb after logging.
        Log.d(tag, sb.append(fragment).toString());
    }

    public static void appendToBuilder(StringBuilder sb, String s1, String s2, StringBuilder extra) {
        // Both builders change, because s1 and s2 are appended to sb, and then all of sb's content
        // is copied onto extra.
        extra.append(sb.append(s1).append(s2).toString());
    }

    public static String appendSuffix(String s1, String s2) {
        return s1 + s2;
    }


    public static StringBuilder buildString(String str, int i, String seq) {
        return new StringBuilder().append(str).append(i).append(seq);
    }


    public static String concatFragment(String message, Fragment fragment, String className) {
        return message + fragment + className;
    }

    public static String concatObject(String message, Object object) {
        return message + object;
    }

    public static String appendObjectClassName(Object object, StringBuilder sb, String suffix) {
        // This uses the object's runtime class, not its declared type.
        StringBuilder r = sb.append(object.getClass().getName());
        r.append(suffix);
        return r.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    public static void registerType(Class<?> key, String errorMessage, t.a.a_2 factory, String s1, LinkedHashMap map, Class<?> key2, t.a.a_2 factory2) {
        // Only key2 and factory2 are stored in the map; key and factory go to w_2.c with their
        // messages.
        w_2.c(key, errorMessage);
        w_2.c(factory, s1);
        map.put(key2, factory2);
    }
}
