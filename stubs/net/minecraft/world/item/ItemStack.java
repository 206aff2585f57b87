// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("air");
    public final String item;
    private final HashMap<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(String item) { this.item = item; }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public void set(DataComponentType<?> type, Object value) { components.put(type, value); }
    /**
     * Prints only the name; Minecraft's version also prints the count.
     */
    public String toString() { return item; }
}
