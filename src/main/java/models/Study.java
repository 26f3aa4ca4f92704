package models;

/**
 * A study: its title and, as content, its link.
 */
public class Study {
    public String title;
    public String content;
}
