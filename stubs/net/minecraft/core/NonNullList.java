// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.ArrayList;

/**
 * Accepts null, unlike Minecraft's, which rejects it.
 */
public class NonNullList<E> extends ArrayList<E> {
}
