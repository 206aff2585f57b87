// Stand-in for Slice and Dice 4.2.2.
package com.possible_triangle.sliceanddice.block.slicer;

import com.possible_triangle.sliceanddice.recipe.CuttingProcessingRecipe;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SlicerBlockEntity {
    private final Level level;
    private ItemStack _heldItem = ItemStack.EMPTY;

    public SlicerBlockEntity(Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public void setHeldItem(ItemStack heldItem) { _heldItem = heldItem; }
    public boolean tryProcessOnBelt(ItemStack stack, List<ItemStack> outputs, boolean simulate) {
        CuttingProcessingRecipe recipe = recipeFor(stack);
        if (recipe != null) {
            outputs.addAll(recipe.rollResults());
        }
        return recipe != null;
    }

    private CuttingProcessingRecipe recipeFor(ItemStack stack) {
        throw new NoSuchMethodError();
    }
}
