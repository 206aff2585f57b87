/*
 * Replaces the Slicer block entity's recipe lookup with one that reads the level's recipe manager
 * directly. It first scans sequenced assembly recipes: a stack matches one when it passes that
 * recipe's input ingredient or already carries that recipe's progress component. The recipe for
 * the stack's current step is returned if it is a cutting recipe whose tool accepts the held item.
 * Failing that, it checks single-ingredient cutting recipes and returns the first whose ingredient
 * matches the stack and whose tool matches the held item.
 */
package com.belrevik.create609_slicedice422_compat.mixin;

import com.possible_triangle.sliceanddice.block.slicer.SlicerBlockEntity;
import com.possible_triangle.sliceanddice.recipe.CuttingProcessingRecipe;
import com.simibubi.create.AllDataComponents;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;
import com.simibubi.create.content.processing.sequenced.SequencedRecipe;
import com.simibubi.create.foundation.recipe.RecipeFinder;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Intercepts the recipeFor method in SlicerBlockEntity to avoid the NoSuchMethodError
 */
@Mixin(value = SlicerBlockEntity.class, remap = false)
public abstract class SlicerBlockEntityMixin {
    
    @Shadow(remap = false)
    private ItemStack _heldItem;
    
    /**
     * Replaces the recipeFor method to avoid the NoSuchMethodError
     * @param stack The input item stack
     * @return A matching recipe or null
     */
    @Overwrite(remap = false)
    private CuttingProcessingRecipe recipeFor(ItemStack stack) {
        // The cast goes through Object because the mixin class is not a subtype of
        // SlicerBlockEntity when compiled; at runtime this code runs inside that class.
        SlicerBlockEntity self = (SlicerBlockEntity) (Object) this;
        Level level = self.getLevel();
        // Without a level there is no recipe manager, so no recipe can be found.
        if (level == null) return null;
        
        // Read once so both passes test the same held item.
        ItemStack heldItem = this._heldItem;
        
        // Look up recipes directly instead of calling SequencedAssemblyRecipe.getRecipes
        try {
            // First try sequenced assembly recipes
            List<RecipeHolder<SequencedAssemblyRecipe>> allSequenced = 
                    level.getRecipeManager().getAllRecipesFor(AllRecipeTypes.SEQUENCED_ASSEMBLY.getType());
            
            for (RecipeHolder<SequencedAssemblyRecipe> holder : allSequenced) {
                SequencedAssemblyRecipe seqRecipe = holder.value();
                
                // Check if this sequenced assembly matches our input
                if (seqRecipe.getIngredient().test(stack) || 
                    (stack.has(AllDataComponents.SEQUENCED_ASSEMBLY) && 
                     stack.get(AllDataComponents.SEQUENCED_ASSEMBLY).id().equals(holder.id()))) {
                    
                    // Get the item's current step in the sequence, else the first
                    SequencedAssemblyRecipe.SequencedAssembly progress = stack.get(AllDataComponents.SEQUENCED_ASSEMBLY);
                    // Progress counts only if it belongs to this recipe: a stack at step 2 of this
                    // recipe uses step 2, while a stack matched by ingredient with another
                    // recipe's progress starts at 0.
                    int step = progress != null && progress.id().equals(holder.id()) ? progress.step() : 0;
                    // The modulo keeps the step inside the sequence: with 3 steps, step 4 gives
                    // index 1.
                    ProcessingRecipe<?, ?> nextRecipe = seqRecipe.getSequence().get(step % seqRecipe.getSequence().size()).getRecipe();
                    
                    // Check if it's a cutting recipe and if the tool matches
                    if (nextRecipe instanceof CuttingProcessingRecipe cuttingRecipe) {
                        Ingredient toolIngredient = cuttingRecipe.getParams().getTool();
                        
                        // Without a matching tool this sequenced recipe is skipped and the loop
                        // goes on to the next.
                        if (toolIngredient != null && toolIngredient.test(heldItem)) {
                            return cuttingRecipe;
                        }
                    }
                }
            }
            
            // Then try normal processing recipes
            Class<SlicerBlockEntityMixin> inWorldCacheKey = SlicerBlockEntityMixin.class;
            // The mixin class is the key passed to RecipeFinder; the predicate keeps only cutting
            // recipes with exactly one item ingredient, no fluid ingredients and a non-null tool.
            List<RecipeHolder<? extends Recipe<?>>> recipes = RecipeFinder.get(inWorldCacheKey, level, candidate -> {
                if (!(candidate.value() instanceof CuttingProcessingRecipe candidateCutting)) {
                    return false;
                }
                return candidateCutting.getIngredients().size() == 1 
                        && candidateCutting.getFluidIngredients().isEmpty() 
                        && candidateCutting.getParams().getTool() != null;
            });
            
            for (RecipeHolder<?> holder : recipes) {
                // The list holds wildcard holders, so the type is checked again to bind the
                // cutting recipe.
                if (!(holder.value() instanceof CuttingProcessingRecipe cuttingRecipe)) {
                    continue;
                }
                NonNullList<Ingredient> ingredients = cuttingRecipe.getIngredients();
                Ingredient toolTest = cuttingRecipe.getParams().getTool();
                
                // Both the input stack and the held tool must match; the first recipe in list
                // order that passes wins.
                if (!ingredients.isEmpty() && ingredients.get(0).test(stack) && toolTest != null && toolTest.test(heldItem)) {
                    return cuttingRecipe;
                }
            }
            
            // Null tells the caller no cutting recipe applies to this stack and tool.
            return null;
        } catch (Exception e) {
            // Any failure is logged and treated the same as finding no recipe.
            LoggerFactory.getLogger("Create609SliceDice422Compat").error("Error in recipeFor mixin", e);
            return null;
        }
    }
}
