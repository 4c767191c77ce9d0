/*
 * Immutable row of the About page: an icon given as text, a title, a description, and a Type
 * saying whether the description is an email address, a URL or plain text.
 */
package com.draberix.piglwp.data;

public class About {
    public enum Type { EMAIL, URL, TEXT }

    private final String icon;
    private final String title;
    private final String description;
    private final Type type;

    public About(String icon, String title, String description, Type type) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Type getType() {
        return type;
    }
}
