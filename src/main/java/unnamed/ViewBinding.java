/*
 * Pairs a View with a FormField in two public fields, with no behaviour.
 */
package unnamed;

import android.view.View;

public class ViewBinding {
    public View view;
    public FormField field;
}
