/*
 * One section as Gson builds it from the JSON saved under SH_SECTION: name becomes the screen
 * title and pathSection the asset FragPart reads. Gson fills the fields directly, so the setters
 * serve only code that builds sections by hand.
 */
package com.belrolin.love2.Object;

public class Section {
    private String id;
    private String name;
    private String order;
    private String pathSection;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    // The path of the section's text in assets.
    public String getPathSection() {
        return pathSection;
    }

    public void setPathSection(String pathSection) {
        this.pathSection = pathSection;
    }
}
