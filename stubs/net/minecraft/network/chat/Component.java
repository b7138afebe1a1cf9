// Stand-in: Minecraft.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class Component {
    private final String text;
    private Style style = new Style(null);

    private Component(String text) { this.text = text; }
    public static Component m_237113_(String text) { return new Component(text); }
    public String getString() { return text; }
    public Component m_130938_(UnaryOperator<Style> change) { style = change.apply(style); return this; }
    /**
     * toString gives text and hex color here, not Minecraft's debug form.
     */
    @Override public String toString() { return style.color() == null ? text : text + " in " + String.format("%06x", style.color()); }

    public record Style(Integer color) {
        public Style m_178520_(int rgb) { return new Style(rgb); }
    }
}
