/*
 * Holds one app's display name, store link and icon link.
 */
package app.appstore.model;

public class AppInfo {
    public String iconLink;
    public String link;
    public String name;
}
