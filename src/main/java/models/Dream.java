/*
 * A mutable dream record; CallbackHolder shows id 1 with the casket picture.
 */
package models;

public class Dream {
    public int id;
    public String title;
    public String description;
}
