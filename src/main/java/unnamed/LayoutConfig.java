/*
 * Serializable layout settings whose fields all default to 0 or false.
 */
package unnamed;

public class LayoutConfig implements java.io.Serializable {
    public int columnCount;
    public int imageRatio;
    public boolean hideTitle;
    public int iconSize;
    public int titleColor;
    public int subtitleColor;
}
