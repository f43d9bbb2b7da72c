/*
 * Holds an ActionView together with a name and a values string, all set once by the constructor.
 */
package unnamed;

import cn.weishequ.client2042837.view.ActionView;

public class TagSelection {
    private ActionView view;
    public String name;
    public String values;

    public TagSelection(ActionView view, String name, String values) {
        this.view = view;
        this.name = name;
        this.values = values;
    }
}
