package app.ads;

/** One article of the list: its title, its address and its icon. */
public class ProgramItem {
    public String title;
    public String url;
    public int icon;

    public ProgramItem(String title, String url, int icon) {
        this.title = title;
        this.url = url;
        this.icon = icon;
    }
}
