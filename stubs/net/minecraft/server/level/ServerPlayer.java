// Stand-in: Minecraft.
package net.minecraft.server.level;

import java.util.HashMap;

public record ServerPlayer(String name, CompoundTag getPersistentData) {
    public ServerPlayer(String name) { this(name, new CompoundTag()); }

    public static class CompoundTag extends HashMap<String, Number> {
        public void m_128405_(String key, int value) { put(key, value); }
        public void m_128356_(String key, long value) { put(key, value); }
        public boolean m_128441_(String key) { return containsKey(key); }
        public int m_128451_(String key) { return getOrDefault(key, 0).intValue(); }
        public long m_128454_(String key) { return getOrDefault(key, 0L).longValue(); }
    }
}
