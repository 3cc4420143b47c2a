/*
 * Holds a link and its display text. setLink strips quote characters, while the text is stored
 * unchanged.
 */
package com.fendatia.app.utils;

public class Link {
    /**
     * Assigning this public field directly skips the quote stripping done by setLink.
     */
    public String link;
    public String linkText;

    /**
     * Removes every ' and " character, so a'b"c becomes abc. A null argument throws
     * NullPointerException.
     */
    public final String sanitize(String linkKey) {
        return linkKey.replaceAll("'", "").replaceAll("\"", "");
    }

    public Link() {
    }

    public String getLink() {
        return link;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLink(String link) {
        this.link = sanitize(link);
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    @Override
    public String toString() {
        return new StringBuffer().append("Link : ").append(link).append(" Link Text : ").append(linkText).toString();

    }
}
