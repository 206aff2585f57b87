// Stand-in for Create 6.0.9.
package com.simibubi.create;

import net.minecraft.world.item.crafting.*;

public enum AllRecipeTypes {
    /**
     * Only one constant here; Create's enum has many more.
     */
    SEQUENCED_ASSEMBLY;

    private final RecipeType<?> type = new RecipeType<>();

    public <T extends Recipe<?>> RecipeType<T> getType() { return (RecipeType<T>) type; }
}
