// Stand-in: Minecraft. Carries one string.
package net.minecraft.network;

public class FriendlyByteBuf {
    private String text;

    /**
     * No length limit, unlike Minecraft.
     */
    public void m_130070_(String text) { this.text = text; }
    public String m_130277_() { return text; }
}
